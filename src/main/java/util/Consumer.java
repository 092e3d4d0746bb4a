/*
 * Accepts one untyped argument and returns nothing.
 */
package util;

public interface Consumer {

    void accept(Object arg);
}
