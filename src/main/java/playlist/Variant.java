package playlist;

import android.net.Uri;

/** A variant stream of a multivariant playlist. */
public class Variant {
    /**
     * The variant's own playlist, the one loaded once this variant is picked.
     */
    public final Uri url;

    public Variant(Uri url) {
        this.url = url;
    }
}
