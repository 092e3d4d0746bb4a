/*
 * Exposes one MediaMetadata.Builder as a field and builds MediaMetadata from whatever was put into
 * it.
 */
package metadata;

import android.media.MediaMetadata;

/** Builds the media session's metadata. */
public class MetadataBuilder {
    public final MediaMetadata.Builder builder = new MediaMetadata.Builder();

    public MediaMetadata build() {
        return builder.build();
    }
}
