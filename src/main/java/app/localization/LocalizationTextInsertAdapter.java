/*
 * Binds one LocalizationTextEntity to the insert statement. Parameters follow the column order id,
 * value, key, and a null string is bound as SQL NULL rather than skipped.
 */
package app.localization;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalizationTextInsertAdapter extends EntityInsertionAdapter {
    public LocalizationTextInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row with an existing id, or any other unique conflict, replace the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `LocalizationText` (`id`,`value`,`key`) VALUES (?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any object that is not a LocalizationTextEntity throws ClassCastException here.
        LocalizationTextEntity text = (LocalizationTextEntity) entity;
        statement.bindLong(1, text.id);
        if (text.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, text.value);
        }
        if (text.key == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, text.key);
        }
    }
}
