package core;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content that a view receives. */
public interface ContentInfoBuilder {
    void setFlags(int flags);

    void setLinkUri(Uri uri);

    void setExtras(Bundle bundle);

    /**
     * Call this after the setters to get the content wrapped for the app.
     */
    ContentInfoWrapper build();
}
