/*
 * Checks that ChunkReader pairs each offset in its second table with the run length its first
 * table gives that chunk, and that the constructor rejects tables that do not fit together.
 */
package app.media.net;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;

import media.MediaParseException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.ByteReader;

@RunWith(RobolectricTestRunner.class)
public class ChunkReaderTest {

    private static ByteReader table(int... ints) {
        // The values start after 12 leading zero bytes and are written big-endian, which is
        // ByteBuffer's default order.
        ByteBuffer b = ByteBuffer.allocate(12 + 4 * ints.length).position(12);
        for (int i : ints) b.putInt(i);
        return new ByteReader(b.array());
    }

    @Test
    public void walksChunkOffsets() throws Exception {
        ChunkReader r = new ChunkReader(table(2, 1, 3, 1, 3, 5, 1), table(4, 100, 200, 300, 400), false);
        StringBuilder s = new StringBuilder();
        while (r.advance()) s.append(r.currentValue).append(':').append(r.runLength).append(' ');
        // Offsets 100 and 200 take run 3 from the group (1,3,1), and 300 and 400 take run 5 from
        // the group (3,5,1).
        assertEquals("100:3 200:3 300:5 400:5 ", s.toString());
        assertThrows(MediaParseException.class, () -> new ChunkReader(table(1, 2, 3, 1), table(0), false));
    }
}
