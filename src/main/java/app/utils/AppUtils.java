package app.utils;

import prefs.Prefs;

/** Typed preference reads with their defaults, through the one store in Prefs. */
public final class AppUtils {

    public static int getIntPreference(String key, int defaultValue) {
        return Prefs.getInt(key, defaultValue);
    }

    public static float getFloatPreference(String key, float defaultValue) {
        return Prefs.getFloat(key, defaultValue);
    }

    public static boolean getBooleanPreference(String key, boolean defaultValue) {
        return Prefs.getBoolean(key, defaultValue);
    }
}
