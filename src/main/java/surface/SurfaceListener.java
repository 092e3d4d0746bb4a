/*
 * Declares three void no-argument callbacks: releaseSurface, stopSurfaceRendering,
 * releaseCallback.
 */
package surface;

public interface SurfaceListener {

    void releaseSurface();

    void stopSurfaceRendering();

    void releaseCallback();
}
