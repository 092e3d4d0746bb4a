package app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/** A context that answers with a given theme and loads resources under a given configuration. */
public class ThemeContext extends ContextThemeWrapper {

    /**
     * Null until assigned; getTheme returns it as it is, so the wrapper's own theme is not used.
     */
    public Resources.Theme theme;

    public ThemeContext(Context base) {
        super(base, 0);
    }

    public void applyConfiguration(Configuration configuration) {
        // Must run before any resources are read, and only once; otherwise the platform throws
        // IllegalStateException.
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme;
    }
}
