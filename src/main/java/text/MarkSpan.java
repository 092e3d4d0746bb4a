package text;

/** Marks the spanned characters; it carries no parameters. */
public final class MarkSpan {
}
