package datasource;

import android.net.Uri;

public class RequestSpecBuilder {

    private final RequestSpec base;
    public Uri uri;

    RequestSpecBuilder(RequestSpec base) {
        this.base = base;
        this.uri = base.uri;
    }

    /** A spec like the one this builder came from, with the builder's uri. */
    public RequestSpec build() {
        return new RequestSpec(uri, base.uriPositionOffset, base.httpMethod, base.httpBody, base.httpRequestHeaders,
                base.position, base.length, base.key, base.flags);
    }
}
