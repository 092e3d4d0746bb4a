package anim.ramp;

/** The danmakus currently visible. */
public class RampEvent {
}
