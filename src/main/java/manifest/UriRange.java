package manifest;

/** A byte range of a resource that is named relative to a base URL. */
public class UriRange {

    /**
     * All fields are null or zero until the caller sets them.
     */
    public String reference;
    public long start;
    public long length;
}
