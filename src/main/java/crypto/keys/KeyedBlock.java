/*
 * Bundles an ImmutableBytes, a length and a payload taken through util.ByteArrays.copy; length is
 * stored as given.
 */
package crypto.keys;

public final class KeyedBlock implements params.CryptoParameters {

	/**
	 * Always null: a final field with an initializer can't be set by the constructor.
	 */
	public final byte[] extra = null;
	public final int length;
	public final byte[] payload;
	public final ImmutableBytes cache;

	public KeyedBlock(ImmutableBytes immutable, int len, byte[] data) {
		this.cache = immutable;
		this.payload = util.ByteArrays.copy(data);
		this.length = len;
	}

}
