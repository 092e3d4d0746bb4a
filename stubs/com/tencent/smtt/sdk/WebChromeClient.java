// Stand-in for Tencent X5's WebChromeClient: the system one.
package com.tencent.smtt.sdk;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
