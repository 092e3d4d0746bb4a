package app.emoji;

import androidx.emoji2.text.oOoOo0O0Oo0o0OoO_2;

/** Emoji from a font provider, fetched by its loader. */
public final class EmojiFontConfig {
    public final oOoOo0O0Oo0o0OoO_2 loader;

    public EmojiFontConfig(oOoOo0O0Oo0o0OoO_2 loader) {
        this.loader = loader;
    }
}
