package jar;

import android.support.v4.media.session.PartsHolder;

import loader.JarLoader;

/** Holds the app's spider jar loader. */
public final class JarHolder {

    public static final PartsHolder instance = new PartsHolder();

    static {
        // Set during class loading, before any code can read instance.
        instance.loader = new JarLoader();
    }
}
