/*
 * A mutable holder for a single value of any type.
 */
package http;

public class PayloadEntry {
    public Object value;
}
