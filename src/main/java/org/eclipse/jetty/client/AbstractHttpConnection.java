package org.eclipse.jetty.client;

/** A connection whose parser is reset when its exchange completes. */
public class AbstractHttpConnection {

    public final Parser parser;

    public AbstractHttpConnection(Parser parser) {
        // The parser is fixed for the connection's whole lifetime.
        this.parser = parser;
    }

    public interface Parser {
        void reset();
    }
}
