// Stand-in for Tencent X5's QbSdk: only the switch between the system WebView and the X5 core.
package com.tencent.smtt.sdk;

public class QbSdk {
    static boolean forcedSys;

    public static void forceSysWebView() {
        forcedSys = true;
    }

    public static void unForceSysWebView() {
        forcedSys = false;
    }
}
