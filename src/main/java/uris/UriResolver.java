package uris;

import android.net.Uri;

import java.net.URI;

public final class UriResolver {

    /** Resolves ref against base (RFC 3986); an empty ref names the base itself. */
    public static Uri resolve(String base, String ref) {
        return Uri.parse(ref.isEmpty() ? base : URI.create(base).resolve(ref).toString());
    }
}
