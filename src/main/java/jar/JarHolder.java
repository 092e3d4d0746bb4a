package jar;

import android.support.v4.media.session.SharedHolder;

import loader.JarLoader;

/** Holds the app's spider jar loader. */
public final class JarHolder {

    public static final SharedHolder instance = new SharedHolder();

    static {
        instance.loader = new JarLoader();
    }
}
