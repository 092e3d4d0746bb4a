/*
 * Pairs a byte array, taken through util.ByteArrays.copy, with an int tag; two keys are equal only
 * when tags and contents match.
 */
package crypto.keys;

import java.util.Arrays;

public final class ByteKey {

	public final int tag;
	public final byte[] bytes;

	public ByteKey(byte[] value, int code) {
		bytes = util.ByteArrays.copy(value);
		tag = code;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof ByteKey) || ((ByteKey) obj).tag != tag) {
			return false;
		}
		return Arrays.equals(bytes, ((ByteKey) obj).bytes);
	}

	@Override
	public final int hashCode() {
		byte[] val = bytes;
		if (val == null) {
			return 0 ^ tag;
		}
		// folds the bytes in from last to first
		int len = val.length;
		// Seeding with length+1 keeps empty and null arrays apart: empty gives 1 ^ tag, null gives
		// tag; {2} gives (2*257)^2 = 512, then ^ tag.
		int h = len + 1;
		for (--len; len >= 0; --len) {
			h *= 257;
			h ^= val[len];
		}
		return h ^ tag;
	}

}
