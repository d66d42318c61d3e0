package app.localization;

import v2.EntityDeletionOrUpdateAdapter;
import v2.RoomDatabase;
import z2.r_2;

public final class LocalizationTextModifyAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement
    public final int mode;

    public LocalizationTextModifyAdapter(RoomDatabase db, int mode) {
        super(db);
        this.mode = mode;
    }

    @Override
    public final String c() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `LocalizationText` WHERE `id` = ?";
            default:
                // Binds id, value and key as new values, then the old id last; ABORT fails the
                // statement on a conflict instead of replacing a row.
                return "UPDATE OR ABORT `LocalizationText` SET `id` = ?,`value` = ?,`key` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected final void bind(r_2 statement, Object entity) {
        LocalizationTextEntity text = (LocalizationTextEntity) entity;
        statement.bindLong(1, text.id);
        if (this.mode != 0) {
            statement.bindStringOrNull(2, text.value);
            statement.bindStringOrNull(3, text.key);
            statement.bindLong(4, text.id);
        }
    }
}
