package com.bumptech.glide;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.future.BaseFuture;
import app.future.Listener;
import app.future.Waiter;

public abstract class oOoO0o0oOo0oO0Oo {

    /**
     * Clamps value to the range min to max.
     */
    public static int OoOoO0O0o0oOoO0O(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Puts args in place of the template's "%s" in turn; args left over follow in brackets.
     */
    public static String OoOo0o0Oo0oO0o0o(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", start)) != -1; start = at + 2) {
            sb.append(template, start, at).append(args[i++]);
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * The string under key, or "" when it is missing or not a string.
     */
    public static String OoOo0O0oOo0oO0Oo(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : "";
    }

    /**
     * The elements of the array under key; empty when it is missing or not an array.
     */
    public static ArrayList<JsonElement> oOoO0oOoOoOoO0oO(JsonObject object, String key) {
        ArrayList<JsonElement> items = new ArrayList<>();
        JsonElement element = object.get(key);
        if (element != null && element.isJsonArray()) element.getAsJsonArray().forEach(items::add);
        return items;
    }

    /**
     * The strings of the array under key.
     */
    public static ArrayList<String> oOoOo0o0O0o0O0o0(JsonObject object, String key) {
        ArrayList<String> items = new ArrayList<>();
        for (JsonElement element : oOoO0oOoOoOoO0oO(object, key)) items.add(element.getAsString());
        return items;
    }

    /**
     * Whether text is a JSON object or array.
     */
    public static boolean OoOoOo0o0OoO0oOo(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() || element.isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static JsonElement OoOoO0o0Oo0O0Oo0(String text) {
        return JsonParser.parseString(text);
    }

    // A future's atomic updates: putNext, putThread, casWaiters, casListeners, casValue.
    public abstract void OoO0oOoO0o0OoOo0(Waiter waiter, Waiter newNext);

    public abstract void OoOo0o0oOoO0oOo0(Waiter waiter, Thread newThread);

    public abstract boolean OoOoOo0O0o0oO0o0(BaseFuture future, Waiter expect, Waiter update);

    public abstract boolean oOoOoOo0O0O0oO0o(BaseFuture future, Listener expect, Listener update);

    public abstract boolean oOoO0o0oOo0oO0Oo(BaseFuture future, Object expect, Object update);

    /** True for the release of the menu key. */
    public static boolean oOoOoO0Oo0oO0o0O(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_UP && event.getKeyCode() == android.view.KeyEvent.KEYCODE_MENU;
    }
}
