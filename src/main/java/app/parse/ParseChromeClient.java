package app.parse;

/** The parse's chrome client: the default handling. */
public final class ParseChromeClient extends com.tencent.smtt.sdk.WebChromeClient {
}
