package android.support.v4.media.session;

public final class OoOoO0O0o0oOoO0O_2 {

    public static String OoOoOo0O0Oo0o0oO(Object value, String prefix) {
        return prefix + value;
    }

    public static String oOoOoO0oOoO0OoOo(Class value, String prefix) {
        return prefix + value;
    }
}
