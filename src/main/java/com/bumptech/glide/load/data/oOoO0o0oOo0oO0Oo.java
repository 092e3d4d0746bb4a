package com.bumptech.glide.load.data;

/**
 * Makes rewinders for one class of data.
 */
public interface oOoO0o0oOo0oO0Oo {
    /** The class of data handled. */
    Class oOoOoOoOoOoOoO0o();

    /** A rewinder for the data. */
    OoOoOo0O0o0oO0o0_2 oOo0oOo0Oo0oO0Oo(Object data);
}
