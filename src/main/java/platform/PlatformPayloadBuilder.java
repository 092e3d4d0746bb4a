package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import api.ContentInfoApi;
import compat.PlatformContentInfo;
import content.PayloadBuilder;
import core.ContentInfoWrapper;

/** From Android 12: builds the platform's ContentInfo. */
public final class PlatformPayloadBuilder implements PayloadBuilder {
    private final ContentInfo.Builder builder;

    public PlatformPayloadBuilder(ClipData clip, int source) {
        builder = ContentInfoApi.createBuilder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri(builder, uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoApi.setExtras(builder, extras);
    }

    @Override
    public Object build() {
        return new ContentInfoWrapper(new PlatformContentInfo(builder.build()));
    }
}
