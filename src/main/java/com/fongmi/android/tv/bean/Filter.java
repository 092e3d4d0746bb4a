package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A filter of a category: its key, name and the values to pick from (n name, v value). */
public class Filter {

    private String key;
    private String name;
    private List<Map<String, String>> value;

    public String getKey() {
        return key;
    }

    /** The values to pick from. */
    public List<Value> getValues() {
        List<Value> values = new ArrayList<>();
        // A null value list gives an empty list; a map without "n" or "v" gives a Value holding
        // null there.
        if (value != null) for (Map<String, String> item : value) values.add(new Value(item.get("n"), item.get("v")));
        return values;
    }

    /** The filters of json; "" gives none. */
    public static List<Filter> arrayFrom(String json) {
        // Copied into an ArrayList so callers can add to or remove from the list, which
        // Arrays.asList alone would not allow.
        return TextUtils.isEmpty(json) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(App.instance.gson.fromJson(json, Filter[].class)));
    }
}
