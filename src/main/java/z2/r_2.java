package z2;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled SQL statement (Room's SupportSQLiteStatement under its shortened name) over an
 * android SQLiteStatement: bind by 1-based index, u() runs an UPDATE/DELETE, executeInsert() an INSERT.
 */
public final class r_2 {
    public final SQLiteStatement statement;

    public r_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** Binds the string, or SQL NULL when it is null. */
    public final void bindStringOrNull(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public final void clearBindings() {
        statement.clearBindings();
    }

    /** Runs the statement as UPDATE/DELETE; returns the changed row count. */
    public final int u() {
        return statement.executeUpdateDelete();
    }

    public final long executeInsert() {
        return statement.executeInsert();
    }
}
