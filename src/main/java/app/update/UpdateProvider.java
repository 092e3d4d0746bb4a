/*
 * Read-only content provider whose openFile always serves leanback.apk from the app's cache
 * folder, whatever the URI asks for, and whose getType always reports the APK MIME type. query,
 * insert, delete and update change nothing and return null or zero.
 */
package app.update;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Serves the downloaded update, leanback.apk in the cache, to the package installer that Updater grants its read. */
public class UpdateProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI and mode are ignored, and if the file is absent, open throws
        // FileNotFoundException to the reader.
        return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "leanback.apk"), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // This is the same type Updater sets on its install intent.
        return "application/vnd.android.package-archive";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
