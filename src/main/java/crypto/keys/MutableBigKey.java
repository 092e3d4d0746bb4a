/*
 * Mutable triple of BigIntegers whose equals and hashCode accept a null second, while first and
 * third must be set.
 */
package crypto.keys;

import java.math.BigInteger;

public final class MutableBigKey
	implements params.CryptoParameters {

	public BigInteger first;
	public BigInteger second;
	public BigInteger third;

	@Override
	public final boolean equals(Object obj) {

		if (!(obj instanceof MutableBigKey)) {
			return false;
		}

		// Null-safe comparison: two null seconds count as equal, one null alone fails.
		if (second != null) {
			if (!second.equals(((MutableBigKey) obj).second)) {
				return false;
			}
		} else if (((MutableBigKey) obj).second != null) {
			return false;
		}

		return ((MutableBigKey) obj).first.equals(first)
			&& ((MutableBigKey) obj).third.equals(third);

	}

	@Override
	public final int hashCode() {
		// A null second adds 0, matching how equals treats two null seconds as equal.
		return first.hashCode()
		^ third.hashCode()
		^ (second != null ? second.hashCode() : 0);
	}

}
