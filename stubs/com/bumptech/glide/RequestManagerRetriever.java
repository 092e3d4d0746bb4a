// Stand-in for Glide's RequestManagerRetriever: gives a context its request manager.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {

    /**
     * A new manager on every call here, where Glide reuses one.
     */
    public RequestManager get(Context context) {
        RequestManager manager = new RequestManager();
        manager.context = context;
        return manager;
    }
}
