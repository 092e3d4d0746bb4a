/*
 * Each preference read hands its key and fallback to Prefs unchanged. Strings are formatted from
 * resources through App.context. Screen width and height are the current display metrics in
 * pixels, so they swap when the orientation turns.
 */
package app.utils;

import com.fongmi.android.tv.App;

import prefs.Prefs;

/** Typed preference reads with their defaults, through the one store in Prefs; strings and screen size. */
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

    /**
     * The args fill the resource's format placeholders in order.
     */
    public static String getStringWithArgs(int resId, Object... args) {
        return App.context.getString(resId, args);
    }

    public static int getScreenWidth() {
        return App.context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return App.context.getResources().getDisplayMetrics().heightPixels;
    }
}
