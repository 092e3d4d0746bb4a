/*
 * Wraps its own copy of the input bytes, so later changes to the caller's array don't show
 * through; null input fails at data.length.
 */
package crypto.keys;

public class ImmutableBytes implements params.CryptoParameters {

	public final byte[] data;

	public ImmutableBytes(byte[] data) {
		int len = data.length;
		byte[] copy = new byte[len];
		System.arraycopy(data, 0, copy, 0, len);
		this.data = copy;
	}

}
