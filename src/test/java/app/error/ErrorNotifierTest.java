/*
 * Checks the two error toasts shown when loading a live config fails. It reuses LiveManagerTest's
 * load, res and serve helpers, first for a file that cannot be fetched and then for JSON that
 * cannot be read.
 */
package app.error;

import static app.live.LiveManagerTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mockwebserver3.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ErrorNotifierTest {

    @Test
    public void fetchAndParseFailures() throws Exception {
        // A missing file fails at the fetch stage.
        load(res("live.txt") + ".missing");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not get the config: "));
        try (MockWebServer server = serve("{\"lives\":[1]}")) {
            // A lives array holding a bare number cannot be read, so loading yields no lives and
            // shows the read-error toast.
            assertEquals(0, load(server.url("/").toString()).getLives().size());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not read the config: "));
        }
    }
}
