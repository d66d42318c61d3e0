package v2;

/**
 * A query with its arguments (Room's RoomSQLiteQuery): c(argCount, sql) makes one, bindNull /
 * bindString set the 1-based arguments, d() releases it.
 */
public final class RoomSQLiteQuery {
    public final String sql;
    public final String[] args;

    private RoomSQLiteQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery c(int argCount, String sql) {
        return new RoomSQLiteQuery(argCount, sql);
    }

    public final void bindNull(int index) {
        args[index - 1] = null;
    }

    public final void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public final void d() {
    }
}
