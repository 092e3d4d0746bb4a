package reading;

/** Reads the words of a text, one at a time. */
public class TokenReader {

    private final String text;
    /**
     * Starts at 0 and only moves forward.
     */
    private int position;

    public TokenReader(String text) {
        this.text = text;
    }

    /** Skips the blanks before the next word. */
    public void begin() {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
    }

    /**
     * Gives "" at the end of text, or when called before begin has skipped the blanks ahead.
     */
    public String nextString() {
        int start = position;
        while (position < text.length() && !Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        return text.substring(start, position);
    }
}
