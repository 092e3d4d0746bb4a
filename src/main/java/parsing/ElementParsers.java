package parsing;

import android.graphics.Color;
import android.graphics.PointF;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Reads one animation value from its JSON form; each constant reads one kind. */
public class ElementParsers {

    /** A number, or the first number of an array. */
    public static final ElementParsers SEGMENT = new ElementParsers(0);
    /** A point [x, y]. */
    public static final ElementParsers PLAYER_SESSION = new ElementParsers(1);
    /** A whole number. */
    public static final ElementParsers SPEED_SESSION = new ElementParsers(2);
    /** A colour [r, g, b, a], each in 0..1. */
    public static final ElementParsers SPEED_BUILDER = new ElementParsers(3);

    private final int kind;

    protected ElementParsers(int kind) {
        this.kind = kind;
    }

    /** The value, with lengths multiplied by scale. */
    public Object parse(JsonElement json, float scale) {
        if (kind == 1) {
            JsonArray a = json.getAsJsonArray();
            // Both coordinates are scaled; any extra array elements are ignored.
            return new PointF(a.get(0).getAsFloat() * scale, a.get(1).getAsFloat() * scale);
        }
        if (kind == 3) {
            JsonArray a = json.getAsJsonArray();
            // Color.argb with floats takes alpha first, hence a[3] first. Colour parts are not
            // scaled. This overload needs API 26.
            return Color.argb(a.get(3).getAsFloat(), a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat());
        }
        float value = (json.isJsonArray() ? json.getAsJsonArray().get(0) : json).getAsFloat() * scale;
        // Kind 0 keeps the float, and every other kind rounds it: 1.25 at scale 2 is 2.5, which
        // rounds to 3.
        return kind == 0 ? (Object) value : (Object) Math.round(value);
    }
}
