package com.bumptech.glide;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.future.BaseFuture;
import app.future.Listener;
import app.future.Waiter;

public abstract class AtomicHelper {

    /**
     * Clamps value to the range min to max.
     */
    public static int constrain(int value, int min, int max) {
        // constrain(15, 0, 10) gives 10; if min exceeds max, min is returned.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Puts args in place of the template's "%s" in turn; args left over follow in brackets.
     */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        // Stops when args or placeholders run out: ("%s-%s", 1) gives "1-%s", and ("%s", 1, 2)
        // gives "1 [2]".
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
    public static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // Numbers and booleans come back as text; JSON null is not a primitive, so it gives ""
        // too.
        return element != null && element.isJsonPrimitive() ? element.getAsString() : "";
    }

    /**
     * The elements of the array under key; empty when it is missing or not an array.
     */
    public static ArrayList<JsonElement> getElements(JsonObject object, String key) {
        ArrayList<JsonElement> items = new ArrayList<>();
        JsonElement element = object.get(key);
        if (element != null && element.isJsonArray()) element.getAsJsonArray().forEach(items::add);
        return items;
    }

    /**
     * The strings of the array under key.
     */
    public static ArrayList<String> getStrings(JsonObject object, String key) {
        ArrayList<String> items = new ArrayList<>();
        // An element that is an object or JSON null throws rather than being skipped.
        for (JsonElement element : getElements(object, key)) items.add(element.getAsString());
        return items;
    }

    /**
     * Whether text is a JSON object or array.
     */
    public static boolean isJson(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            // A lone primitive such as 42 parses yet gives false.
            return element.isJsonObject() || element.isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static JsonElement parse(String text) {
        // Unlike isJson, malformed text throws here.
        return JsonParser.parseString(text);
    }

    // A future's atomic updates: putNext, putThread, casWaiters, casListeners, casValue.
    public abstract void putNext(Waiter waiter, Waiter newNext);

    public abstract void putThread(Waiter waiter, Thread newThread);

    public abstract boolean casWaiters(BaseFuture future, Waiter expect, Waiter update);

    public abstract boolean casListeners(BaseFuture future, Listener expect, Listener update);

    public abstract boolean casValue(BaseFuture future, Object expect, Object update);

    /** True for the release of the menu key. */
    public static boolean isMenuKeyUp(android.view.KeyEvent event) {
        // Only ACTION_UP matches, so a held key's repeated down events are ignored.
        return event.getAction() == android.view.KeyEvent.ACTION_UP && event.getKeyCode() == android.view.KeyEvent.KEYCODE_MENU;
    }
}
