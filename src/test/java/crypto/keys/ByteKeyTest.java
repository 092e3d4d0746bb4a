/*
 * Checks that ByteKey equality and hash depend on both the tag and the byte contents. Changing b
 * after construction leaves k equal to a fresh {1, 2} key, so the constructor keeps its own copy
 * of the array.
 */
package crypto.keys;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteKeyTest {

    @Test
    public void equalByTagAndBytes() {
        byte[] b = {1, 2};
        ByteKey k = new ByteKey(b, 7);
        b[0] = 9;
        ByteKey same = new ByteKey(new byte[] {1, 2}, 7);
        assertEquals(same, k);
        assertEquals(same.hashCode(), k.hashCode());
        assertNotEquals(new ByteKey(new byte[] {1, 2}, 8), k);
        assertNotEquals(new ByteKey(b, 7), k);
        // A null array hashes to the tag alone, 4, while an empty array hashes to 5.
        assertEquals(4, new ByteKey(null, 4).hashCode());
        assertEquals(5, new ByteKey(new byte[0], 4).hashCode());
    }
}
