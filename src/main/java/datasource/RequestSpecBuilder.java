/*
 * The editable counterpart of RequestSpec. Callers set the public fields and then call build to
 * make a new spec. The package-private constructor, reached through RequestSpec.toBuilder, starts
 * from an existing spec's values.
 */
package datasource;

import android.net.Uri;

import java.util.Map;

public class RequestSpecBuilder {

    public Uri uri;
    public int method;
    public Map headers;
    public long position;
    public long length;
    public String key;
    public int flags;
    /**
     * No setter exists for this field or for body, so they keep the copied spec's values, or 0 and
     * null with the no-argument constructor.
     */
    private long uriPositionOffset;
    private byte[] body;

    public RequestSpecBuilder() {
    }

    RequestSpecBuilder(RequestSpec base) {
        uri = base.uri;
        uriPositionOffset = base.uriPositionOffset;
        method = base.httpMethod;
        body = base.httpBody;
        headers = base.httpRequestHeaders;
        position = base.position;
        length = base.length;
        key = base.key;
        flags = base.flags;
    }

    public RequestSpec build() {
        return new RequestSpec(uri, uriPositionOffset, method, body, headers, position, length, key, flags);
    }
}
