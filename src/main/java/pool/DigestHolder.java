/*
 * Wraps one MessageDigest in a final field so that a pool can hold it.
 */
package pool;

import java.security.MessageDigest;

/** A pooled message digest. */
public class DigestHolder {

    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
