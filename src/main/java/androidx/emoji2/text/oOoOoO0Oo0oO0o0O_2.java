package androidx.emoji2.text;

/** The span that marks an emoji in an Editable. */
public class oOoOoO0Oo0oO0o0O_2 {
}
