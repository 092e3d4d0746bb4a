// Stand-in for Tencent X5's WebView: the system WebView, reporting the X5 core as in use unless it was forced off.
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public boolean getIsX5Core() {
        return !QbSdk.forcedSys;
    }
}
