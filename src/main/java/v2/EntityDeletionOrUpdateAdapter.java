package v2;

import z2.r_2;

/**
 * Deletes or updates entities with the statement c() (Room's EntityDeletionOrUpdateAdapter):
 * bind(statement, entity) binds one entity's columns.
 */
public abstract class EntityDeletionOrUpdateAdapter extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(r_2 statement, Object entity);

    /** Runs the statement for each entity; returns the total of changed rows. */
    public final int e(Object[] entities) {
        r_2 statement = a();
        int total = 0;
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                total += statement.u();
            }
        } finally {
            d(statement);
        }
        return total;
    }
}
