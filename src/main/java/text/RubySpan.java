package text;

/** Ruby (small annotation) text over the spanned characters. */
public final class RubySpan {
    public static final String KEY_TEXT = "text";
    public static final String KEY_POSITION = "position";

    public final String text;
    public final int position;

    /**
     * text and position are kept as given, unchecked.
     */
    public RubySpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
