package androidx.emoji2.text;

/** Loads emoji metadata and reports to the callback. */
public interface oOoOo0O0Oo0o0OoO_2 {
    void oOoOoOoOoOoOoO0o(com.bumptech.glide.oOoOoOo0O0O0oO0o_2 callback);
}
