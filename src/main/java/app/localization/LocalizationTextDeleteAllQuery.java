package app.localization;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;

public final class LocalizationTextDeleteAllQuery extends SharedSQLiteStatement {
    public LocalizationTextDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Clears every row; there is no filter to bind.
        return "DELETE FROM LocalizationText";
    }
}
