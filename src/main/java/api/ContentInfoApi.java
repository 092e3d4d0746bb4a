/*
 * Static wrappers that each make one ContentInfo.Builder call, taking the builder as an argument;
 * the setters change the builder in place and return nothing.
 */
package api;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** The platform's ContentInfo.Builder calls. */
public final class ContentInfoApi {

    /**
     * source is one of ContentInfo's SOURCE_ constants, such as SOURCE_CLIPBOARD.
     */
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
