/*
 * Keeps one platform ContentInfo, set at construction, for ContentInfoWrapper to carry.
 */
package compat;

import android.view.ContentInfo;

/** Holds the platform's ContentInfo. */
public class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
