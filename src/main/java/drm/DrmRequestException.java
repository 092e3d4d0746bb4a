/*
 * An IOException for a failed DRM request. It wraps the cause together with the request spec, the
 * URI reached after redirects, the response headers and the number of bytes loaded.
 */
package drm;

import android.net.Uri;

import datasource.RequestSpec;

import java.io.IOException;
import java.util.Map;

public class DrmRequestException extends IOException {

    public final RequestSpec spec;
    public final Uri uriAfterRedirects;
    public final Map responseHeaders;
    public final long bytesLoaded;

    public DrmRequestException(RequestSpec spec, Uri uriAfterRedirects, Map responseHeaders, long bytesLoaded, Throwable cause) {
        super(cause);
        this.spec = spec;
        this.uriAfterRedirects = uriAfterRedirects;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
