/*
 * Runs LiveRunnable for kinds 0 and 1 on the controller from LoadRunnableTest and checks that each
 * item reaches the session service with codes 1031 and 1032.
 */
package app.live;

import static android.os.Looper.getMainLooper;
import static app.live.LoadRunnableTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveRunnableTest {

    @Test
    public void handsItemToService() {
        RemoteController c = controller();
        for (int kind = 0; kind < 2; kind++) new LiveRunnable(c, new LiveItem(), kind).run();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("1031 0 LiveItem", "1032 1 LiveItem"), got);
    }
}
