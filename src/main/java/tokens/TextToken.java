/*
 * Wraps one fixed piece of text as a token value.
 */
package tokens;

public class TextToken {

    public final String text;

    public TextToken(String text) {
        this.text = text;
    }
}
