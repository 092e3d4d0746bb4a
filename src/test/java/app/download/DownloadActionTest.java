/*
 * Checks that DownloadController copies a local file URI to its target, returns the size the first
 * callback computes, and passes the same count to the second.
 */
package app.download;

import static org.junit.Assert.*;

import com.fongmi.android.tv.bean.Download;
import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadActionTest {

    @Test
    public void startsJudgesAndTells() throws Exception {
        File src = File.createTempFile("src", null), dst = new File(src + ".out");
        Files.writeString(src.toPath(), "abc");
        long[] heard = {0};
        // The first lambda supplies the result from the bytes copied, and the second stores the
        // count it is told.
        DownloadController c = new DownloadController((x, d) -> x.bytes, (x, d) -> heard[0] = x.bytes);
        Download d = new Download(src.toURI().toString(), dst);
        // The source holds "abc", so 3 bytes are copied and reported.
        assertEquals(3L, c.download(d));
        assertEquals("abc", Files.readString(dst.toPath()));
        assertEquals(3, heard[0]);
    }
}
