/*
 * An empty marker interface that declares no methods for implementers.
 */
package params;

public interface DerivationParameters {
}
