package selection;

/** The menu row chosen last, and the one chosen before it. */
public final class Selection {

    private static int index;
    private static int lastIndex;

    public static void select(int position) {
        // The old index moves to lastIndex even when the same row is chosen again.
        lastIndex = index;
        index = position;
    }

    public static int getIndex() {
        return index;
    }

    public static int getLastIndex() {
        return lastIndex;
    }
}
