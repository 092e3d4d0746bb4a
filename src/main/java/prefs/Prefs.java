/*
 * Reads and writes typed values in the default SharedPreferences of App.context, looking the store
 * up again on every call rather than keeping it.
 */
package prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

/** The app's one preference store: the default SharedPreferences of App.context. */
public final class Prefs {

    private static SharedPreferences store() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    /** Stores a Boolean, Integer, Long, Float or (as text) any other value under key. */
    public static void put(Object value, String key) {
        // The value's runtime type picks the editor method, so a key written as an Integer must be
        // read back with getInt; getString on it throws ClassCastException.
        SharedPreferences.Editor editor = store().edit();
        // For example, put(5, "size") boxes to Integer and stores an int, but put(5.0, "size")
        // boxes to Double, falls through to the last branch and stores the text "5.0". A null
        // value is stored as "null".
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, String.valueOf(value));
        // apply returns at once and writes to disk in the background, so a failed write is not
        // reported to the caller.
        editor.apply();
    }

    public static int getInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return store().getFloat(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }
}
