package com.github.catvod.crawler;

/** A site's crawler. */
public class Spider {

    /** Frees what the crawler holds; the base one holds nothing. */
    public void destroy() {
    }
}
