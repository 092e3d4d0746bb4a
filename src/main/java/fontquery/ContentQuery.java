package fontquery;

import android.database.Cursor;
import android.net.Uri;

/** A font provider lookup. */
public interface ContentQuery {
    Cursor query(Uri uri, String[] columns, String[] args);

    void close();
}
