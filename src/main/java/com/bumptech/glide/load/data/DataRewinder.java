package com.bumptech.glide.load.data;

import java.io.IOException;

/**
 * Gives an image's data again from its start, so that it can be read once more.
 */
public interface DataRewinder {
    /**
     * Each call yields the data positioned at its start again.
     */
    Object rewindAndGet() throws IOException;

    /** Frees what the rewinder holds. */
    default void cleanup() {
    }
}
