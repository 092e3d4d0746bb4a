/*
 * Adapts an UpstreamSource to an InputStream for a single RequestSpec: the first read opens the
 * source, later reads go straight to it, and close shuts the source down.
 */
package datasource;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {

    private final UpstreamSource source;
    private final RequestSpec spec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public SourceInputStream(UpstreamSource source, RequestSpec spec) {
        this.source = source;
        this.spec = spec;
    }

    @Override
    public int read() throws IOException {
        // Masking with 0xff turns a stored byte such as 0xFF (-1) into 255, so only the end of
        // input returns -1.
        return read(single, 0, 1) == -1 ? -1 : single[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        if (!opened) {
            // The source is opened lazily, so an HTTP error surfaces on the first read.
            source.open(spec);
            opened = true;
        }
        // A zero-length read still opens the source but returns 0 without calling read on it.
        return length == 0 ? 0 : source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        // The flag makes a second close do nothing, and it makes any later read throw.
        if (!closed) {
            closed = true;
            source.close();
        }
    }
}
