package host;

import android.app.Activity;

/**
 * An activity that starts others for a result.
 */
public class HostActivity extends Activity {
}
