package datasource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A byte source that is opened for one request at a time.
 */
public interface UpstreamSource {

    /** Opens the source for the spec; returns the length, or -1 if unknown. */
    long open(RequestSpec spec) throws IOException;

    /** Returns the bytes read, or -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /**
     * The headers of the last response.
     */
    Map<String, List<String>> getResponseHeaders();

    void close() throws IOException;
}
