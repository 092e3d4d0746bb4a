/*
 * Holds the URL that a span of text links to.
 */
package text;

public final class LinkSpan {
    public static final String KEY_URL = "url";

    public final String url;

    public LinkSpan(String url) {
        this.url = url;
    }
}
