package env;

import com.fongmi.android.tv.App;

/** The application a loader runs in. */
public final class AppEnvironment {

    public final App app;

    public AppEnvironment(App app) {
        this.app = app;
    }
}
