/*
 * Mutable holder of salt, iteration count, key and IV for derivation; fields start null or zero.
 */
package crypto.keys;

import params.DerivationParameters;

public final class CipherParams implements DerivationParameters {

	public byte[] salt;
	public int iterations;
	public byte[] key;
	public byte[] iv;

}
