/*
 * Eagerly maps a list through a function into a new ArrayList, keeping the input order.
 */
package collect;

import function.Function;

import java.util.ArrayList;
import java.util.List;

public final class Transforms {

    public static List transform(List items, Function function) {
        List out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(function.apply(item));
        }
        return out;
    }
}
