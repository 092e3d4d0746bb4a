/*
 * An empty marker interface; implementing it adds no methods.
 */
package params;

public interface CryptoParameters {
}
