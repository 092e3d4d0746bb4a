package compat;

import android.app.Activity;

/** The base of the app's screens that open dialogs. */
public class CompatActivity extends Activity {
}
