/*
 * Sends one HTTP request per open call, setting method, headers and body. It reads the status and
 * headers, and throws HttpStatusException outside 200–299 before any body is read. read streams
 * the body, getResponseHeaders returns the last response's headers, and close releases the stream
 * and connection.
 */
package datasource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** An UpstreamSource over HttpURLConnection; redirects are left to the caller. */
public class HttpUpstreamSource implements UpstreamSource {

    private HttpURLConnection connection;
    private InputStream inputStream;
    private Map<String, List<String>> responseHeaders = Collections.emptyMap();

    @Override
    public long open(RequestSpec spec) throws IOException {
        connection = (HttpURLConnection) new URL(spec.uri.toString()).openConnection();
        // With redirects off, a 3xx reply falls outside 200–299 and is thrown as
        // HttpStatusException, with headers such as Location kept in it.
        connection.setInstanceFollowRedirects(false);
        // An httpMethod of 2 selects POST; any other value sends GET.
        connection.setRequestMethod(spec.httpMethod == 2 ? "POST" : "GET");
        if (spec.httpRequestHeaders != null) {
            for (Object entry : spec.httpRequestHeaders.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        if (spec.httpBody != null) {
            // The body is written and its stream closed before getResponseCode, the call that
            // sends the request and waits for the status.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(spec.httpBody);
            }
        }
        int code = connection.getResponseCode();
        // Header names are matched case-insensitively; the status line's null key is dropped.
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                headers.put(header.getKey(), header.getValue());
            }
        }
        // Headers are stored before the status check, so getResponseHeaders still shows a failed
        // response's headers.
        responseHeaders = Collections.unmodifiableMap(headers);
        if (code < 200 || code > 299) {
            throw new HttpStatusException(code, responseHeaders);
        }
        inputStream = connection.getInputStream();
        // Returns -1 when the server gives no content length.
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return inputStream.read(buffer, offset, length);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public void close() throws IOException {
        // The finally block clears both fields and disconnects even if closing the stream throws;
        // the null checks make a second close do nothing.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}
