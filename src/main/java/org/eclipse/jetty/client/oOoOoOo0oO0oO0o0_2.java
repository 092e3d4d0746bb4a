package org.eclipse.jetty.client;

import io.Buffer;
import io.ContentBuffer;

/** The listener of an exchange's events. */
public interface oOoOoOo0oO0oO0o0_2 {

    void OoOo0oO0o0o0oOo0();

    void oOoOo0O0Oo0o0OoO(ContentBuffer buffer);

    void oOoOoOo0oOo0o0oO(Buffer first, Buffer second);

    void oOoOoOo0O0O0oO0o(Buffer first, int i, Buffer second);

    void OoOoO0O0o0oOoO0O(Throwable th);

    void oOo0oOo0Oo0oO0Oo(Exception exc);

    void oOo0oO0o0O0O0Oo0();

    void oOoOoOoOoOoOoO0o();

    void oOoO0o0oOo0oO0Oo();

    void OoOoOo0O0o0oO0o0();
}
