package app.media;

import android.net.Uri;

import app.drawable.PlaceholderDrawable;

import java.util.HashSet;
import java.util.Set;

/**
 * Image loading helpers: the model for a URL, the placeholder for a failed image, and the URLs
 * that failed.
 */
public final class ImageLoader {
    /**
     * A plain HashSet, so each failed URL appears at most once.
     */
    public static final Set<String> failedRequests = new HashSet<>();

    public static Object createKey(String url) {
        // Uri.parse does not validate its input, so any string yields a key.
        return Uri.parse(url);
    }

    public static PlaceholderDrawable createPlaceholder(String text, boolean crop) {
        return new PlaceholderDrawable(text);
    }
}
