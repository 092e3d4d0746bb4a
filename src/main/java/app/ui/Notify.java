/*
 * Shows a short toast of a string resource through the app's context.
 */
package app.ui;

import android.widget.Toast;

import com.fongmi.android.tv.App;

public final class Notify {

    public static void show(int resId) {
        Toast.makeText(App.context, resId, Toast.LENGTH_SHORT).show();
    }
}
