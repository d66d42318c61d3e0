/*
 * Supplies the shared Room statement that deletes every LocalizationText row; the DAO acquires and
 * releases it on each deleteAll call.
 */
package app.localization;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalizationTextDeleteAllQuery extends SharedSQLiteStatement {
    public LocalizationTextDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LocalizationText";
    }
}
