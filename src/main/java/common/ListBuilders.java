/*
 * Creates a ListBuilder with capacity set to the expected size.
 */
package common;

public final class ListBuilders {

    public static ListBuilder withExpectedSize(int size) {
        return new ListBuilder(size);
    }
}
