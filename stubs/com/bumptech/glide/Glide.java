// Stand-in for Glide's Glide: the entry point that gives a view or a context its request manager.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static RequestManager with(View view) {
        return new RequestManager();
    }

    /**
     * A new instance on every call here; Glide's get returns one singleton.
     */
    public static Glide get(Context context) {
        return new Glide();
    }
}
