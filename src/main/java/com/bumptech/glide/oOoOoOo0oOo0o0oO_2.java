package com.bumptech.glide;

import android.database.DatabaseUtils;

import sql.SqlConnection;

public final class oOoOoOo0oOo0o0oO_2 {

    /** Returns x, or throws when it is negative. */
    public static long oOoOoOo0O0O0oO0o(String name, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(name + " (" + x + ") must be >= 0");
        }
        return x;
    }

    /** The row id of the connection's last insert. */
    public static long OoOo0o0oOoO0oOo0(SqlConnection connection) {
        return DatabaseUtils.longForQuery(connection.db, "SELECT last_insert_rowid()", null);
    }
}
