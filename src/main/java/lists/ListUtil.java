package lists;

import java.util.List;

public final class ListUtil {

    /** The n-th element from the end: 1 is the last. */
    public static Object fromEnd(int n, List list) {
        // For example, n 1 on size 3 reads index 2; n 0 throws.
        return list.get(list.size() - n);
    }
}
