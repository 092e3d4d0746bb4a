// Stand-in for Glide's Glide: the entry point that gives a view its request manager.
package com.bumptech.glide;

import android.view.View;

public final class Glide {

    public static RequestManager with(View view) {
        return new RequestManager();
    }
}
