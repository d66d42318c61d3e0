package app.localization;

import v2.EntityInsertionAdapter;
import v2.RoomDatabase;

public final class LocalizationTextInsertAdapter extends EntityInsertionAdapter {
    public LocalizationTextInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // A row with an existing id replaces the stored one instead of failing.
        return "INSERT OR REPLACE INTO `LocalizationText` (`id`,`value`,`key`) VALUES (?,?,?)";
    }
}
