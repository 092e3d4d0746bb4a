package androidx.emoji2.text;

/** Loads emoji metadata and reports to the callback. */
public interface MetadataRepoLoader {
    /**
     * Reports the result through the callback's onLoaded or onFailed.
     */
    void load(com.bumptech.glide.MetadataRepoLoaderCallback callback);
}
