package net;

import com.github.catvod.bean.Doh;

/** HTTP settings: the DNS-over-HTTPS server in use. */
public final class HttpConfig {

    public static final HttpConfig instance = new HttpConfig();
    public Doh doh;

    public void setDoh(Doh doh) {
        this.doh = doh;
    }
}
