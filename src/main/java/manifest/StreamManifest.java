/*
 * Holds a parsed Smooth Streaming manifest's fields, which the constructor sets once. It also
 * holds a mutable list that the parser fills with each stream index's type, in document order.
 */
package manifest;

import java.util.ArrayList;
import java.util.List;

/** A Smooth Streaming manifest: its version, timing and the types of its stream indexes. */
public class StreamManifest {

    public final String baseUri;
    public final int majorVersion;
    public final int minorVersion;
    public final long timescale;
    public final long duration;
    public final boolean isLive;
    public final List<String> streamTypes = new ArrayList<>();

    public StreamManifest(String baseUri, int majorVersion, int minorVersion, long timescale, long duration, boolean isLive) {
        this.baseUri = baseUri;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.timescale = timescale;
        this.duration = duration;
        this.isLive = isLive;
    }
}
