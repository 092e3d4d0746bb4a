package util;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a RuntimeException from close still propagates.
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }

    /** Closes after a block; when the block failed with cause, a failure to close is added to it. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            // A close failure never hides the block's own failure; it is attached as suppressed.
            if (cause != null) {
                cause.addSuppressed(e);
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new IllegalStateException(e);
            }
        }
    }
}
