/*
 * Declares one no-argument method, supply, returning an untyped Object.
 */
package supply;

public interface Supplier {

    Object supply();
}
