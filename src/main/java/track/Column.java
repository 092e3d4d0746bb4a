package track;

/** A lane that an engine lays danmakus into. */
public class Column {
}
