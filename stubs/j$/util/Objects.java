// Stand-in for the desugar runtime's j$.util.Objects: java.util's.
package j$.util;

public final class Objects {

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
