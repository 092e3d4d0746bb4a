package util;

import java.util.UUID;

public final class Keys {

    /** A stable key for url: the name-based UUID of its bytes. */
    public static String fromUrl(String url) {
        // Name-based (version 3) UUID, so the same url always yields the same key.
        return UUID.nameUUIDFromBytes(url.getBytes()).toString();
    }
}
