package animation;

/**
 * The frame range an animation plays and the frame it shows.
 */
public class FrameAnimator {
    public float minFrame;
    public float maxFrame;
    public float frame;

    public void setMinAndMaxFrames(float minFrame, float maxFrame) {
        // Sets the range only; frame keeps its value even if now outside it.
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
    }
}
