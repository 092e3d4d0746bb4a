/*
 * Checks that NetworkReadyCallback ignores the first onAvailable, reloads the live config on the
 * second, and then unregisters itself from ConnectivityManager.
 */
package app.net;

import static app.live.LiveManagerTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.fongmi.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.error.LiveHolder;

@RunWith(RobolectricTestRunner.class)
public class NetworkReadyCallbackTest {

    @Test
    public void reloadsOnSecondAvailable() throws Exception {
        ConnectivityManager cm = App.instance.getSystemService(ConnectivityManager.class);
        NetworkReadyCallback callback = new NetworkReadyCallback();
        cm.registerDefaultNetworkCallback(callback);
        config(res("live.txt"));
        Object executor = LiveHolder.live.executor;
        callback.onAvailable(null);
        // The executor is unchanged after the first call, so no reload started.
        assertSame(executor, LiveHolder.live.executor);
        callback.onAvailable(null);
        // Waits for the reload started by the second call before checking the loaded name.
        finish(LiveHolder.live);
        assertEquals("live.txt", LiveHolder.live.getLive().getName());
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(callback));
    }
}
