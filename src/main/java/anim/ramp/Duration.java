package anim.ramp;

/** How long a danmaku or a ramp lasts. */
public class Duration {

    // milliseconds
    public long value;
}
