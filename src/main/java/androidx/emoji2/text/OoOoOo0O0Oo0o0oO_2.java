package androidx.emoji2.text;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;

/** Fetches the emoji font's file name from a font provider, on its executor. */
public final class OoOoOo0O0Oo0o0oO_2 implements oOoOo0O0Oo0o0OoO_2 {
    public final Object oOoO0OoO0oOo0oOo = new Object();
    public Executor oOoOoOo0oO0oO0o0;
    private final Context context;
    private final String authority;

    public OoOoOo0O0Oo0o0oO_2(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    @Override
    public void oOoOoOoOoOoOoO0o(com.bumptech.glide.oOoOoOo0O0O0oO0o_2 callback) {
        Executor executor;
        synchronized (oOoO0OoO0oOo0oOo) {
            executor = oOoOoOo0oO0oO0o0;
        }
        executor.execute(() -> {
            try (Cursor c = context.getContentResolver().query(Uri.parse("content://" + authority), null, null, null, null)) {
                if (c == null || !c.moveToFirst()) throw new RuntimeException("fetchFonts failed");
                callback.onLoaded(c.getString(0));
            } catch (Throwable t) {
                callback.OoOo0OoOo0oO0O0O(t);
            }
        });
    }
}
