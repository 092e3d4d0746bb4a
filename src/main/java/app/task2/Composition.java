package app.task2;

/**
 * A parsed animation: the frames it spans.
 */
public class Composition {
    /**
     * Read from the JSON "ip" and "op"; nothing checks that start is below end.
     */
    public final float startFrame;
    public final float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
