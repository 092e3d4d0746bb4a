package res;

public final class ResourceCache {

    public static final ThreadLocal themedResourceCache = new ThreadLocal();
}
