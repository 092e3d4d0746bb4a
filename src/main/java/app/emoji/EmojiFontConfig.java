package app.emoji;

import androidx.emoji2.text.MetadataRepoLoader;

/** Emoji from a font provider, fetched by its loader. */
public final class EmojiFontConfig {
    /**
     * The loader that fetches the font provider's emoji metadata.
     */
    public final MetadataRepoLoader loader;

    public EmojiFontConfig(MetadataRepoLoader loader) {
        this.loader = loader;
    }
}
