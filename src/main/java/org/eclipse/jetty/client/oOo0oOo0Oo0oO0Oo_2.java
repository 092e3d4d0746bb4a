package org.eclipse.jetty.client;

/** Wraps an exchange; its connection is told when the exchange completes. */
public class oOo0oOo0Oo0oO0Oo_2 {

    public final Connection OoOoOo0O0o0oO0o0;

    public oOo0oOo0Oo0oO0Oo_2(Connection connection) {
        this.OoOoOo0O0o0oO0o0 = connection;
    }

    public interface Connection {
        void OoOoO0O0o0oOoO0O();
    }
}
