/*
 * A ValueSource built on a reader, adding nothing of its own.
 */
package json;

import java.io.Reader;

public class ValueReader extends ValueSource {

    public ValueReader(Reader in) {
        super(in);
    }
}
