package common;

import java.util.ArrayList;

/** A growing list of values. */
public class ListBuilder extends ArrayList<Object> {

    /**
     * expectedSize only presizes the backing array; the list still starts empty.
     */
    public ListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
