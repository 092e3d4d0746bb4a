// Stand-in for Glide's okhttp3 integration module: the module type that the manifest names.
package com.bumptech.glide.integration.okhttp3;

public class OkHttpGlideModule {
}
