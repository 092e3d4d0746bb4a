package net;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The app's one HTTP client, with the config's headers and hosts, and the config's proxy list. */
public final class HttpManager {

    private static final HeaderInterceptor HEADERS = new HeaderInterceptor();
    private static final HostDns DNS = new HostDns();
    private static final ProxyList PROXIES = new ProxyList();
    /**
     * Static fields initialize in order, so HEADERS and DNS must stay above CLIENT or it would
     * receive null. Because the client holds these objects, later config changes apply without
     * rebuilding it.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(HEADERS).dns(DNS).build();

    public static OkHttpClient client() {
        return CLIENT;
    }

    /** Cancels client's queued and running calls tagged tag. */
    public static void cancel(OkHttpClient client, Object tag) {
        // Waiting calls and running calls are in separate lists, so both are scanned. The tag must
        // not be null.
        for (Call call : client.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }

    public static HeaderInterceptor headerInterceptor() {
        return HEADERS;
    }

    public static HostDns dns() {
        return DNS;
    }

    public static ProxyList proxyList() {
        return PROXIES;
    }
}
