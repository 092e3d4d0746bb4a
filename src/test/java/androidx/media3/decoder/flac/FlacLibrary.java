/*
 * Reports FLAC library availability from a public static flag that tests set directly before
 * calling isAvailable.
 */
package androidx.media3.decoder.flac;

public final class FlacLibrary {
    public static boolean available;

    public static boolean isAvailable() {
        return available;
    }
}
