// Stand-in for androidx.media3's PlayerView: a FrameLayout showing a plain surface, no decoding.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new SurfaceView(context));
    }
}
