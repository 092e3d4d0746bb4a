package com.github.catvod.crawler;

/** A site's crawler; the base one answers every call with "". */
public class Spider {

    /**
     * Subclasses override only the calls they support. Any other call answers with an empty
     * string.
     */
    public String homeContent(boolean filter) {
        return "";
    }

    public String homeVideoContent() {
        return "";
    }

    public String action(String action) {
        return "";
    }

    /** Frees what the crawler holds; the base one holds nothing. */
    public void destroy() {
    }
}
