/*
 * Mutable pair of a parent parameter object and raw key material bytes.
 */
package crypto.keys;

public final class KeyHolder implements params.CryptoParameters {

	public params.CryptoParameters parent;
	public byte[] material;

}
