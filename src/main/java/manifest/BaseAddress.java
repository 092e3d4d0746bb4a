package manifest;

/** One base URL of a track. */
public class BaseAddress {

    /**
     * Stays null until a caller sets it.
     */
    public String url;
}
