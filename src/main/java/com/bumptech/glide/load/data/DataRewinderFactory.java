package com.bumptech.glide.load.data;

/**
 * Makes rewinders for one class of data.
 */
public interface DataRewinderFactory {
    /** The class of data handled. */
    Class getDataClass();

    /** A rewinder for the data. */
    DataRewinder build(Object data);
}
