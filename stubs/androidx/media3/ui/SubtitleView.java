// Stand-in for androidx.media3's SubtitleView: a plain FrameLayout, no cues drawn.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SubtitleView extends FrameLayout {

    public SubtitleView(Context context) {
        super(context);
    }
}
