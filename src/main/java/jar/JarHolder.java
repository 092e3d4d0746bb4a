package jar;

import android.support.v4.media.session.oOoOo0o0OoO0Oo0o_2;

import loader.JarLoader;

/** Holds the app's spider jar loader. */
public final class JarHolder {

    public static final oOoOo0o0OoO0Oo0o_2 instance = new oOoOo0o0OoO0Oo0o_2();

    static {
        instance.oOo0oO0o0O0O0Oo0 = new JarLoader();
    }
}
