package net;

import com.fongmi.android.tv.App;
import com.github.catvod.bean.Doh;

import prefs.Prefs;

/** HTTP settings: the DNS-over-HTTPS server in use. */
public final class HttpConfig {

    public static final HttpConfig instance = new HttpConfig();
    public Doh doh;

    public void setDoh(Doh doh) {
        this.doh = doh;
    }

    /** Takes back the DoH choice saved as its JSON under "doh", none when nothing is saved. */
    public void restore() {
        setDoh(App.instance.gson.fromJson(Prefs.getString("doh", null), Doh.class));
    }
}
