/*
 * Walks an XML pull parser to the end of the document. It builds a StreamManifest from the
 * SmoothStreamingMedia element's attributes and then adds the Type of each following StreamIndex
 * element. Required attributes go through required, which throws a malformed-manifest error when
 * one is absent. The base URI passes into the manifest unchanged.
 */
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import media.MediaParseException;

/** Reads a SmoothStreamingMedia document into a StreamManifest. */
public class ManifestElementParser {

    private final String baseUri;

    public ManifestElementParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        StreamManifest manifest = null;
        // Starts at the parser's current event, so the parser must not yet be past the root
        // element.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if ("SmoothStreamingMedia".equals(parser.getName())) {
                // A missing TimeScale falls back to 10000000; IsLive is false unless it reads
                // "true", ignoring case.
                String timescale = parser.getAttributeValue(null, "TimeScale");
                manifest = new StreamManifest(baseUri, (int) required(parser, "MajorVersion"), (int) required(parser, "MinorVersion"),
                        timescale == null ? 10000000L : Long.parseLong(timescale), required(parser, "Duration"),
                        Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive")));
            } else if ("StreamIndex".equals(parser.getName()) && manifest != null) {
                // A StreamIndex is skipped while manifest is still null, and a missing Type adds
                // null.
                manifest.streamTypes.add(parser.getAttributeValue(null, "Type"));
            }
        }
        if (manifest == null) throw MediaParseException.malformedManifest("Missing SmoothStreamingMedia", null);
        return manifest;
    }

    /**
     * A non-numeric value throws NumberFormatException, not MediaParseException.
     */
    private static long required(XmlPullParser parser, String name) throws MediaParseException {
        String value = parser.getAttributeValue(null, name);
        if (value == null) throw MediaParseException.malformedManifest("Missing required field: " + name, null);
        return Long.parseLong(value);
    }
}
