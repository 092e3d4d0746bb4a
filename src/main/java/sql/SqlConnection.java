package sql;

import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database that hands out statements. */
public class SqlConnection {

    public final SQLiteDatabase db;

    /**
     * The connection uses db as passed; nothing here opens or closes it.
     */
    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Compiles anew on every call; the caller owns the statement and must close it.
     */
    public SqlStatement prepare(String sql) {
        return new SqlStatement(db.compileStatement(sql));
    }
}
