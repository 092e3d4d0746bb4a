package callback;

/** Hears how a config load ended. */
public interface LoadCallback {

    void success();

    /**
     * msg says why the load failed; success carries no data.
     */
    void error(String msg);
}
