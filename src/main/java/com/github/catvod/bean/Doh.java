package com.github.catvod.bean;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/** A DNS-over-HTTPS server: its name and query URL; an empty URL is the system resolver. Saved as its JSON. */
public class Doh {

    private final String name;
    private final String url;

    public Doh(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** The servers to choose from. */
    public static List<Doh> get() {
        // The order is fixed, with System at index 0. Every call builds a new list.
        return Arrays.asList(new Doh("System", ""), new Doh("Google", "https://dns.google/dns-query"), new Doh("Cloudflare", "https://cloudflare-dns.com/dns-query"));
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // toString gives the JSON form, so anything that uses String.valueOf on a Doh gets JSON,
        // not the name.
        return new Gson().toJson(this);
    }
}
