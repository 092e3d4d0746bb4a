package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import prefs.Prefs;

/** A button that the home screen can show; the chosen ones are saved as their ids in order. */
public class Button {

    private final int id;
    private final String name;

    public Button(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The chosen buttons by id, in their saved order. */
    public static Map<Integer, Button> getButtonsMap() {
        Map<Integer, Button> map = new LinkedHashMap<>();
        // An empty pref gives an empty map; a non-number throws NumberFormatException; a repeated
        // id keeps its first place. Names are left blank.
        for (String id : TextUtils.split(Prefs.getString("home_button", ""), ",")) map.put(Integer.valueOf(id), new Button(Integer.parseInt(id), ""));
        return map;
    }
}
