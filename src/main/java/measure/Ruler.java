package measure;

/** Measures danmakus for an engine. */
public class Ruler {
}
