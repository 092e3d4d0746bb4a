package content;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content a view receives. */
public interface PayloadBuilder {

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
