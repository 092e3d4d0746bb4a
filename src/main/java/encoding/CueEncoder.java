/*
 * Serializes cues with an Android Parcel: the duration goes first, then each cue's String.valueOf
 * text as a string list, and the marshalled bytes are returned.
 */
package encoding;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/** Writes cues (their text) and their duration as bytes. */
public final class CueEncoder {

    public static byte[] encode(List cues, long durationUs) {
        Parcel parcel = Parcel.obtain();
        ArrayList<String> texts = new ArrayList<>();
        for (Object cue : cues) texts.add(String.valueOf(cue));
        // A reader must read the long before the string list to match this order.
        parcel.writeLong(durationUs);
        parcel.writeStringList(texts);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
