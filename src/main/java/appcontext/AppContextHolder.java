package appcontext;

/** Holds the app context weakly; App sets it when created. */
public final class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();

    /**
     * Declared Object; null until App sets it at creation.
     */
    public Object delegate;
}
