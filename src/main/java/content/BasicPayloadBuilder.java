package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Before Android 12: the builder's fields are the content itself. */
public final class BasicPayloadBuilder implements PayloadBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
