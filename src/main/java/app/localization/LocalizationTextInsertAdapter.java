package app.localization;

import v2.EntityInsertionAdapter;
import v2.RoomDatabase;
import z2.r_2;

public final class LocalizationTextInsertAdapter extends EntityInsertionAdapter {
    public LocalizationTextInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // A row with an existing id replaces the stored one instead of failing.
        return "INSERT OR REPLACE INTO `LocalizationText` (`id`,`value`,`key`) VALUES (?,?,?)";
    }

    @Override
    protected final void bind(r_2 statement, Object entity) {
        LocalizationTextEntity text = (LocalizationTextEntity) entity;
        statement.bindLong(1, text.id);
        statement.bindStringOrNull(2, text.value);
        statement.bindStringOrNull(3, text.key);
    }
}
