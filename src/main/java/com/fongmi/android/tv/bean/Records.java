package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.App;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import prefs.Prefs;

/** The saved records of one kind (History or Keep), newest first, as JSON in Prefs under the class name. */
public final class Records {

    public static List<History> get(java.lang.Class<? extends History> type) {
        // Nothing saved yet reads as an empty list. The list is typed by the class, so a Keep list
        // holds Keep objects.
        return App.instance.gson.fromJson(Prefs.getString(type.getSimpleName(), "[]"), TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /** Saves item as the newest record of its kind, in place of an equal one. */
    public static void save(History item) {
        List<History> items = get(item.getClass());
        // Removes an equal record first so that the item appears once, at the front.
        items.remove(item);
        items.add(0, item);
        Prefs.put(App.instance.gson.toJson(items), item.getClass().getSimpleName());
    }

    static void remove(History item) {
        List<History> items = get(item.getClass());
        items.remove(item);
        Prefs.put(App.instance.gson.toJson(items), item.getClass().getSimpleName());
    }
}
