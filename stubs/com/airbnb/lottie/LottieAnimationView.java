// Stand-in for lottie's LottieAnimationView: an ImageView; cacheComposition says whether compositions are cached by key.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    public boolean cacheComposition = true;

    public LottieAnimationView(Context context) {
        super(context);
    }
}
