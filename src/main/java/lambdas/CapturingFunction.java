package lambdas;

import java.util.function.Function;

import json.JsonObject;
import media.MediaItem;
import url.UrlUtil;

/** Kind 1, the one used: an avatar object to a MediaItem, its path resolved against the captured base URL. */
public class CapturingFunction implements Function<Object, Object> {

    private final Object captured;

    /**
     * kind is not kept; captured must be a String for apply to work.
     */
    public CapturingFunction(Object captured, int kind) {
        this.captured = captured;
    }

    @Override
    public Object apply(Object o) {
        JsonObject json = (JsonObject) o;
        // A missing width becomes -1, and a missing path is passed to resolve as null.
        return new MediaItem(UrlUtil.resolve((String) captured, json.getString("path", null)), -1, json.getInt("width", -1), 4);
    }
}
