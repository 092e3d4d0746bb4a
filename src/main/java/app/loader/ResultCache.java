package app.loader;

import java.util.HashMap;
import java.util.Map;

/** Loaded results by source id. */
public final class ResultCache {
    /**
     * A plain HashMap, so each source id maps to at most one result.
     */
    public final Map<Integer, LoadResult> entries = new HashMap<>();
}
