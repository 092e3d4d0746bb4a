package viewcompat;

import java.util.WeakHashMap;

public final class ViewHelper {

    /** Views' property animators; nothing fills it yet. */
    public static WeakHashMap viewMap;
}
