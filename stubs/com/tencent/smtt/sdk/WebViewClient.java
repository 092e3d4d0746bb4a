// Stand-in for Tencent X5's WebViewClient: the system one.
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {
}
