/*
 * Builds a Bundle holding a span's start, end and flags read from the Spanned, the caller's type
 * code, and params when given.
 */
package text;

import android.os.Bundle;
import android.text.Spanned;

/** Bundles a caption's custom span with its range, flags, type code and parameters. */
public final class DownloadStore {
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PARAMS = "params";

    public static Bundle bundleSpan(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        // A span not attached to spanned yields -1 here and for the end, and 0 flags.
        bundle.putInt(KEY_START, spanned.getSpanStart(span));
        bundle.putInt(KEY_END, spanned.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        // Null params leaves KEY_PARAMS absent.
        if (params != null) {
            bundle.putBundle(KEY_PARAMS, params);
        }
        return bundle;
    }
}
