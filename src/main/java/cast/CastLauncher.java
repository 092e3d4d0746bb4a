package cast;

import android.content.Context;

/**
 * Starts the cast screen from a context.
 */
public class CastLauncher {

    /**
     * The context the cast screen is started from.
     */
    public final Context context;

    public CastLauncher(Context context) {
        this.context = context;
    }
}
