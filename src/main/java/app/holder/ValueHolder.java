/*
 * A mutable box for one value of any type, null until assigned.
 */
package app.holder;

public final class ValueHolder {
    public Object value;
}
