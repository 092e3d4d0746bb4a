/*
 * A single-method interface with no parameters and no result, usable as a lambda target.
 */
package com.google.android.material.timepicker;

public interface OoOoOo0O0o0oO0o0_2 {

    void OoOoOo0O0o0oO0o0();
}
