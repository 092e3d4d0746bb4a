package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;

import androidx.emoji2.text.FontRequestMetadataLoader;

import app.emoji.EmojiFontConfig;

import sql.SqlConnection;

public final class CommonUtil {

    /** Returns x, or throws when it is negative. */
    public static long checkNonNegative(String name, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(name + " (" + x + ") must be >= 0");
        }
        return x;
    }

    /** The row id of the connection's last insert. */
    public static long lastInsertRowId(SqlConnection connection) {
        // last_insert_rowid is per connection, so this must use the connection that did the
        // insert.
        return DatabaseUtils.longForQuery(connection.db, "SELECT last_insert_rowid()", null);
    }

    /** The emoji font config of the system's font provider, or null when there is none. */
    public static EmojiFontConfig defaultEmojiConfig(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            // Only a provider from a system app is accepted; the first such match wins, and
            // non-system ones alone give null.
            if (provider != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new EmojiFontConfig(new FontRequestMetadataLoader(context, provider.authority));
            }
        }
        return null;
    }

    /** The local path of a picked file: a file Uri's own path, other Uris copied into the cache first. */
    public static String getPath(android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // Named after the Uri's last segment, so two picks with the same name overwrite each other
        // in the cache.
        java.io.File file = new java.io.File(FileUtil.getCacheDir(), uri.getLastPathSegment());
        try (java.io.InputStream in = com.fongmi.android.tv.App.instance.getContentResolver().openInputStream(uri); java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            in.transferTo(out);
        } catch (java.io.IOException e) {
            // I/O failure is rethrown unchecked, so callers need no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
        return file.getAbsolutePath();
    }
}
