// Stand-in for androidx.media3's PlayerView: a FrameLayout showing a plain surface, no decoding, and an artwork image.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.task.TaskRunnable;

public class PlayerView extends FrameLayout {
    public final ImageView image;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new SurfaceView(context));
        addView(image = new ImageView(context));
        image.setVisibility(View.GONE);
    }

    /** An image output's bitmap, from the playback thread; shown on the main thread. */
    public void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, bitmap, 17));
    }

    /** Shows the bitmap over the surface. */
    public static void showArtwork(PlayerView view, Bitmap bitmap) {
        view.image.setImageBitmap(bitmap);
        view.image.setVisibility(View.VISIBLE);
    }
}
