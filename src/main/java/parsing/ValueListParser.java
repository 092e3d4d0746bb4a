package parsing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import json.ValueSource;
import keyframe.KeyframePair;
import tasks.TaskParams;

public final class ValueListParser {

    /**
     * Reads an animated property: a static value, or {"k": value} with value either static or a
     * list of keyframes {"s": start, "e": end}. A keyframe without "e" ends where the next one
     * starts; one without "s" only marks the end time and adds no pair.
     */
    public static List parse(ValueSource reader, TaskParams params, float scale, ElementParsers parser, boolean multiDim) {
        JsonElement json = JsonParser.parseReader(reader);
        if (json.isJsonObject()) {
            // The object must carry k; without it json is null and the next check throws
            // NullPointerException.
            json = json.getAsJsonObject().get("k");
        }
        List list = new ArrayList();
        // Anything but a list of objects is one static value, stored as a pair with itself.
        if (!json.isJsonArray() || json.getAsJsonArray().isEmpty() || !json.getAsJsonArray().get(0).isJsonObject()) {
            Object value = parser.parse(json, scale);
            list.add(new KeyframePair(value, value));
            return list;
        }
        JsonArray frames = json.getAsJsonArray();
        for (int i = 0; i < frames.size(); i++) {
            JsonObject frame = frames.get(i).getAsJsonObject();
            // A frame without s gives the frame before it no end, so that frame's start is reused.
            if (!frame.has("s")) {
                continue;
            }
            Object start = parser.parse(frame.get("s"), scale);
            // Without e, the next frame's s is the end, and the last frame reuses its start. For
            // example, [{s:0},{s:10}] gives (0,10) and (10,10).
            JsonElement end = frame.has("e") ? frame.get("e") : i + 1 < frames.size() ? frames.get(i + 1).getAsJsonObject().get("s") : null;
            list.add(new KeyframePair(start, end == null ? start : parser.parse(end, scale)));
        }
        return list;
    }
}
