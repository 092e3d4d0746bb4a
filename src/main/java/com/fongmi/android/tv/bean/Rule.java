package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.App;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A config rule: its name, the hosts it covers and its patterns. */
public class Rule {

    private String name;
    private List<String> hosts;
    private List<String> regex;

    /** The rules of array; an empty list when it is null. */
    public static List<Rule> arrayFrom(JsonArray array) {
        if (array == null) return new ArrayList<>();
        // Copied into an ArrayList so the returned list can change, unlike the one from
        // Arrays.asList.
        return new ArrayList<>(Arrays.asList(App.instance.gson.fromJson(array, Rule[].class)));
    }
}
