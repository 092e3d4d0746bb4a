package sql;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement, run once per step and closed once. */
public class SqlStatement implements AutoCloseable {

    /**
     * Owned by this wrapper: close releases it.
     */
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Runs the statement; it yields no rows, so the answer is false. */
    public boolean step() {
        statement.execute();
        return false;
    }

    /** Clears the bindings, so that the next run binds afresh. */
    public void reset() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
