package core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.fongmi.android.tv.App;

import java.util.concurrent.CopyOnWriteArrayList;

import app.player.ComponentListener;
import app.task.TaskRunnable;

/** The 360° video view: hands the surface of each new texture to its players. */
public class SphericalSurfaceView extends GLSurfaceView {
    /**
     * Copy-on-write, so a listener can be added on one thread while another thread iterates the
     * list.
     */
    public final CopyOnWriteArrayList<ComponentListener> surfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public SphericalSurfaceView(Context context) {
        super(context);
    }

    /** On the GL thread; the players move to the new surface on the main thread. */
    public void onSurfaceTextureAvailable(SurfaceTexture texture) {
        // Posted, so the hand-over runs on the main thread and not on the GL thread that calls
        // this method.
        App.post(new TaskRunnable(this, texture, 1));
    }
}
