package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import core.ContentInfoBuilder;
import core.ContentInfoWrapper;

/** Before Android 12: the builder only keeps its fields; the platform's content class, which build wraps, needs 12. */
public final class BasicPayloadBuilder implements ContentInfoBuilder {
    /**
     * clip and source have no setter here; they are assigned directly.
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setFlags(int flags) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Always returns null; callers get no wrapper from this builder.
     */
    @Override
    public ContentInfoWrapper build() {
        return null;
    }
}
