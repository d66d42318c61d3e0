/*
 * One adapter class serves both deleting and updating LocalizationText rows by id. The mode fixed
 * at construction picks the SQL in createQuery and how many parameters bind fills, so the two
 * methods must agree on it.
 */
package app.localization;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalizationTextModifyAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement
    public final int mode;

    public LocalizationTextModifyAdapter(RoomDatabase db, int mode) {
        super(db);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `LocalizationText` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict during the update abort the statement with
                // an error.
                return "UPDATE OR ABORT `LocalizationText` SET `id` = ?,`value` = ?,`key` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        LocalizationTextEntity text = (LocalizationTextEntity) entity;
        statement.bindLong(1, text.id);
        // Delete mode stops after parameter 1, since its statement has a single placeholder for
        // id.
        if (this.mode != 0) {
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
            // Parameter 4 is the WHERE match. Because id is both set and matched from the same
            // field, an update never moves a row to a different id.
            statement.bindLong(4, text.id);
        }
    }
}
