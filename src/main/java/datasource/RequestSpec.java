/*
 * A fixed description of one data request: which URI to read, the HTTP method, body and headers to
 * send, and the byte range, key and flags. toBuilder copies every field into a RequestSpecBuilder,
 * so a changed request can be built without altering this one.
 */
package datasource;

import android.net.Uri;

import java.util.Map;

public class RequestSpec {

    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public RequestSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public RequestSpecBuilder toBuilder() {
        // The builder takes over the same body array and header map references, so changing their
        // contents through the builder also changes this spec.
        return new RequestSpecBuilder(this);
    }
}
