package ph;

import android.database.Cursor;

/** Room's CursorUtil under its shortened name: o(cursor, column) = the column's index (throws if absent). */
public final class h_2 {
    private h_2() {
    }

    public static int o(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
