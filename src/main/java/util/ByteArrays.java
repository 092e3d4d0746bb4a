/*
 * Copies byte arrays, passing null through instead of throwing.
 */
package util;

public final class ByteArrays {

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
