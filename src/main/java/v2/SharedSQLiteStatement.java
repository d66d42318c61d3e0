package v2;

import z2.r_2;

/**
 * A statement compiled once and reused (Room's SharedSQLiteStatement): c() gives the SQL,
 * a() acquires the statement (bindings cleared), d(statement) releases it.
 */
public abstract class SharedSQLiteStatement {
    protected final RoomDatabase database;
    private r_2 cached;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of this statement. */
    public abstract String c();

    public final synchronized r_2 a() {
        if (cached == null) {
            cached = new r_2(database.getDatabase().compileStatement(c()));
        }
        cached.clearBindings();
        return cached;
    }

    public final void d(r_2 statement) {
        if (statement != null) {
            statement.clearBindings();
        }
    }
}
