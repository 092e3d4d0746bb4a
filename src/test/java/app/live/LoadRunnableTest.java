/*
 * Tests that LoadRunnable passes its target through RemoteController, RemoteSession and
 * ServiceProxy to a session service. controller() builds that chain around a main-looper Handler,
 * so nothing is recorded until the looper is idled.
 */
package app.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import binder.*;
import remote.*;
import session.SessionToken;

@RunWith(RobolectricTestRunner.class)
public class LoadRunnableTest {

    /**
     * Shared with LiveRunnableTest; controller() clears it, so each test sees only its own
     * requests.
     */
    public static final List<String> got = new ArrayList<>();

    // a controller whose session service notes each request as "code kind target"
    public static RemoteController controller() {
        got.clear();
        // Each message is stored as "what arg1 ObjectClass", for example "1007 6 LoadTarget".
        Handler service = new Handler(getMainLooper(), m -> got.add(m.what + " " + m.arg1 + " " + m.obj.getClass().getSimpleName()));
        RemoteClient client = new RemoteClient();
        client.token = new SessionToken();
        client.proxy = new ServiceProxy(new SessionBinder(service), client);
        RemoteController controller = new RemoteController();
        controller.handle = new RemoteSession(client);
        return controller;
    }

    @Test
    public void handsTargetToService() {
        RemoteController c = controller();
        for (int kind = 0; kind < 2; kind++) new LoadRunnable(c, new LoadTarget(), kind).run();
        shadowOf(getMainLooper()).idle();
        // Kind 0 arrives as code 1007 with arg 6, and kind 1 as code 1013 with arg 1.
        assertEquals(List.of("1007 6 LoadTarget", "1013 1 LoadTarget"), got);
    }
}
