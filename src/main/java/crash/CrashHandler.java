package crash;

import android.app.Activity;
import android.content.Intent;

import report.CrashConfig;

/** Restarts the app from the crash screen. */
public final class CrashHandler {

    /** Starts the launcher activity again in a new task and closes the crash screen. */
    public static void restart(Activity activity, CrashConfig config) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // CLEAR_TASK only works together with NEW_TASK; together they drop the old task's
        // activities before the launcher starts.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
