package tokens;

public class TextToken {

    public static final TextToken DEFAULT = new TextToken("");

    public final String text;

    public TextToken(String text) {
        this.text = text;
    }
}
