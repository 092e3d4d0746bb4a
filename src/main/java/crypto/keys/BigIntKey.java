/*
 * Immutable parameter object of three BigIntegers and a ByteKey; equals and hashCode use only the
 * three numbers and ignore keyBytes.
 */
package crypto.keys;

import java.math.BigInteger;

public final class BigIntKey

implements
params.CryptoParameters {

	public final BigInteger first;
	public final BigInteger second;
	public final BigInteger third;
	public final ByteKey keyBytes;

	/**
	 * Argument order differs from field order: the third argument becomes first, so call sites
	 * must follow this signature, not the field layout.
	 */
	public BigIntKey(
	BigInteger second,
	BigInteger third,
	BigInteger first,
	ByteKey keyBytes
	) {

		this.first = first;
		this.second = second;
		this.third = third;
		this.keyBytes = keyBytes;

	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof BigIntKey)) {
			return false;
		}
		return ((BigIntKey) obj).second.equals(second)
			&& ((BigIntKey) obj).third.equals(third)
			&& ((BigIntKey) obj).first.equals(first);
	}

	@Override
	public final int hashCode() {
		// XOR is symmetric, so keys holding the same numbers in permuted fields share a hash;
		// equals still tells them apart.
		return second.hashCode() ^ third.hashCode() ^ first.hashCode();
	}

}
