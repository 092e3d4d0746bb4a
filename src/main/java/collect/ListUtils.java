/*
 * Static helpers that return lists which cannot be changed.
 */
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListUtils {

    /** An unmodifiable copy. */
    public static List copyOf(Collection items) {
        // Copies first, so later changes to items do not show through the returned view.
        return Collections.unmodifiableList(new ArrayList(items));
    }

    public static List singleton(Object item) {
        return Collections.singletonList(item);
    }
}
