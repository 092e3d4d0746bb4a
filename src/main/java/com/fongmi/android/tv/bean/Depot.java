/*
 * Gson fills name and url directly into the private fields.
 */
package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.App;

import java.util.Arrays;
import java.util.List;

/** One config of a depot's "urls" list. */
public class Depot {

    private String name;
    private String url;

    public static List<Depot> arrayFrom(String json) {
        // Parses a JSON array of depots; Arrays.asList gives a fixed-size list backed by the
        // parsed array.
        return Arrays.asList(App.instance.gson.fromJson(json, Depot[].class));
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
