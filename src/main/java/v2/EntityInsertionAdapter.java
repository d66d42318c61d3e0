package v2;

import z2.r_2;

/**
 * Inserts entities with the statement c() (Room's EntityInsertionAdapter): bind(statement, entity)
 * binds one entity's columns.
 */
public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(r_2 statement, Object entity);

    /** Inserts each entity in turn. */
    public final void e(Object[] entities) {
        r_2 statement = a();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            d(statement);
        }
    }
}
