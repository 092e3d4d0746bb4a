package androidx.emoji2.text;

/** The span that marks an emoji in an Editable. */
public class EmojiSpan {
}
