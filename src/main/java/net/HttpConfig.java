package net;

import com.fongmi.android.tv.App;
import com.github.catvod.bean.Doh;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.dnsoverhttps.DnsOverHttps;
import prefs.Prefs;

/** HTTP settings: the DNS-over-HTTPS server in use, and the resolver that asks it (the system's while none or "System" is chosen). */
public final class HttpConfig {

    public static final HttpConfig instance = new HttpConfig();
    public Doh doh;
    public Dns dns = Dns.SYSTEM;

    public void setDoh(Doh doh) {
        this.doh = doh;
        // A null DoH or an empty URL falls back to the system resolver. A malformed URL makes
        // HttpUrl.get throw.
        dns = doh == null || doh.getUrl().isEmpty() ? Dns.SYSTEM : new DnsOverHttps.Builder().client(HttpManager.client()).url(HttpUrl.get(doh.getUrl())).build();
    }

    /** Takes back the DoH choice saved as its JSON under "doh", none when nothing is saved. */
    public void restore() {
        // Gson returns null for null input, so nothing saved means no DoH.
        setDoh(App.instance.gson.fromJson(Prefs.getString("doh", null), Doh.class));
    }
}
