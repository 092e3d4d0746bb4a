/*
 * Turns a flat JSON number array into ColorStops. The first mode groups of four are colour stops,
 * and any pairs left over are opacity stops. When there are opacity stops, both sets are
 * interpolated onto the sorted union of their positions and then combined.
 */
package gradient;

import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.TreeSet;

import parsing.ElementParsers;
import stops.ColorStops;

/**
 * Reads a gradient: mode colour stops [position, r, g, b], then any opacity stops
 * [position, alpha], all in 0..1. Opacity stops add their positions to the colour stops'.
 */
public class GradientParser extends ElementParsers {

    public int mode;

    public GradientParser() {
        super(-1);
    }

    @Override
    public Object parse(JsonElement json, float scale) {
        JsonArray a = json.getAsJsonArray();
        // This counts the pairs left after the colour stops. For example, mode 2 with 12 numbers
        // gives (12 - 8) / 2 = 2 opacity stops.
        int opaque = (a.size() - 4 * mode) / 2;
        float[] positions = new float[mode];
        int[] colors = new int[mode];
        for (int i = 0; i < mode; i++) {
            positions[i] = a.get(4 * i).getAsFloat();
            colors[i] = Color.rgb(a.get(4 * i + 1).getAsFloat(), a.get(4 * i + 2).getAsFloat(), a.get(4 * i + 3).getAsFloat());
        }
        ColorStops stops = new ColorStops(positions, colors);
        // With no opacity stops, the colour stops are returned as read.
        if (opaque <= 0) {
            return stops;
        }
        float[] alphaPositions = new float[opaque];
        int[] alphas = new int[opaque];
        // TreeSet sorts the positions and drops duplicates, so a position shared by both sets
        // appears once.
        TreeSet<Float> all = new TreeSet<>();
        for (float p : positions) {
            all.add(p);
        }
        for (int i = 0, k = 4 * mode; i < opaque; i++, k += 2) {
            alphaPositions[i] = a.get(k).getAsFloat();
            // Only the alpha byte of these colours is used; their RGB stays zero.
            alphas[i] = Color.argb(a.get(k + 1).getAsFloat(), 0, 0, 0);
            all.add(alphaPositions[i]);
        }
        float[] merged = new float[all.size()];
        int n = 0;
        for (float p : all) {
            merged[n++] = p;
        }
        ColorStops result = stops.interpolate(merged);
        ColorStops alpha = new ColorStops(alphaPositions, alphas).interpolate(merged);
        for (int i = 0; i < merged.length; i++) {
            // Each merged position takes RGB from the colour stops and the alpha byte from the
            // opacity stops.
            result.colors[i] = result.colors[i] & 0xFFFFFF | alpha.colors[i] & 0xFF000000;
        }
        return result;
    }
}
