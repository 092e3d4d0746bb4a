/*
 * Checks that each ImageDataLoaderFactory kind builds a rewinder that hands its data back ready to
 * read from the start. Kind 0 resets a ByteBuffer's position, kind 1 passes any object through
 * unchanged and reports no data class, and kind 2 seeks a file descriptor back to offset 0.
 */
package resource;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import java.io.*;
import java.nio.ByteBuffer;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ImageDataLoaderFactoryTest {

    static Object rewind(int kind, Object data) throws IOException {
        return new ImageDataLoaderFactory(kind).build(data).rewindAndGet();
    }

    @Test
    public void byteBufferIsRewound() throws Exception {
        ByteBuffer b = ByteBuffer.wrap(new byte[4]);
        b.get();
        assertEquals(0, ((ByteBuffer) rewind(0, b)).position());
    }

    @Test
    public void anyDataComesBackAsIs() throws Exception {
        assertThrows(UnsupportedOperationException.class, new ImageDataLoaderFactory(1)::getDataClass);
        assertEquals("d", rewind(1, "d"));
    }

    @Test
    public void fileDescriptorIsSoughtToItsStart() throws Exception {
        File f = File.createTempFile("img", null);
        ParcelFileDescriptor p = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE);
        FileOutputStream out = new FileOutputStream(p.getFileDescriptor());
        // Writing one byte moves the shared file offset to 1, so the check below shows that the
        // rewind moved it back.
        out.write(7);
        rewind(2, p);
        assertEquals(0, out.getChannel().position());
    }
}
