// Stand-in for Glide's RequestManager: starts requests.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    Context context;

    /** A request for a file path, or a file or http(s) URL or Uri. */
    public RequestBuilder load(Object model) {
        return new RequestBuilder(model);
    }

    public RequestBuilder asBitmap() {
        RequestBuilder builder = new RequestBuilder(null);
        builder.context = context;
        return builder;
    }
}
