package app.live;

/** An audio track's configuration. */
public class OoOoOo0O0Oo0o0oO_2 {
}
