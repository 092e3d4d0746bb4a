/*
 * Queries the provider's content URI on loaderExecutor and reports the first column of the first
 * row to the callback's onLoaded, or any failure to onFailed.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;

/** Fetches the emoji font's file name from a font provider, on its executor. */
public final class FontRequestMetadataLoader implements MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor loaderExecutor;
    private final Context context;
    private final String authority;

    public FontRequestMetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    @Override
    public void load(com.bumptech.glide.MetadataRepoLoaderCallback callback) {
        Executor executor;
        // loaderExecutor must be set before load is called; it is read once, under lock, and the
        // query runs on that executor.
        synchronized (lock) {
            executor = loaderExecutor;
        }
        executor.execute(() -> {
            try (Cursor c = context.getContentResolver().query(Uri.parse("content://" + authority), null, null, null, null)) {
                // A missing or empty cursor becomes an exception so both cases reach onFailed.
                if (c == null || !c.moveToFirst()) throw new RuntimeException("fetchFonts failed");
                callback.onLoaded(c.getString(0));
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
