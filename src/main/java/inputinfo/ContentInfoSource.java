/*
 * Wraps a platform InputContentInfo and forwards the permission request, description and URI
 * getters straight to it.
 */
package inputinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** The platform's InputContentInfo. */
public class ContentInfoSource {
    public final InputContentInfo info;

    public ContentInfoSource(InputContentInfo info) {
        this.info = info;
    }

    /**
     * Asks the platform for temporary read access to the content URI.
     */
    public void requestPermission() {
        info.requestPermission();
    }

    /**
     * Hands back the wrapped InputContentInfo itself, as a plain Object.
     */
    public Object unwrap() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
