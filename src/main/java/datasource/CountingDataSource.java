/*
 * Wraps another UpstreamSource and passes each call through, noting the URI of each open and a
 * byte total kept across all opens.
 */
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CountingDataSource implements UpstreamSource {

    public final UpstreamSource upstream;
    public Uri lastOpenedUri;
    public long bytesRead;

    public CountingDataSource(UpstreamSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(RequestSpec spec) throws IOException {
        // The URI is noted before delegating, so it is kept even when the upstream open throws.
        lastOpenedUri = spec.uri;
        return upstream.open(spec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        // Only positive counts are added, so reads of 100, 50 and then -1 leave a total of 150.
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
