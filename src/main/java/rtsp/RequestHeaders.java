package rtsp;

import java.util.LinkedHashMap;
import java.util.Map;

import app.media.net.NetworkCallbackHolder;

/** An RTSP request's headers, each name with its values in arrival order. */
public class RequestHeaders {
    /**
     * No two names differ only in case, so the first match ignoring case is the only one.
     */
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize",
            "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language",
            "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location",
            "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale",
            "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};
    /**
     * Keeps names in insertion order.
     */
    public final Map<Object, Object> headers = new LinkedHashMap<>();

    public RequestHeaders(NetworkCallbackHolder builder) {
        // builder.target must be a KeyValuesBuilder; a null map leaves the headers empty.
        Object map = ((multimap.KeyValuesBuilder) builder.target).builderMap;
        if (map != null) headers.putAll((Map<?, ?>) map);
    }

    /** The standard spelling of a known header name, e.g. "cseq" gives "CSeq"; others are kept. */
    public static String standardName(String name) {
        // "www-authenticate" gives "WWW-Authenticate"; a null name matches nothing and comes back
        // null.
        for (String standard : NAMES) {
            if (standard.equalsIgnoreCase(name)) return standard;
        }
        return name;
    }
}
