/*
 * Holds one shared, immutable, raw-typed empty map for reuse.
 */
package collect;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {

    public static final Map EMPTY = Collections.emptyMap();
}
