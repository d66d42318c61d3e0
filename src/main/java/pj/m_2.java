package pj;

import android.database.Cursor;

import v2.RoomDatabase;
import v2.RoomSQLiteQuery;

/** Room's DBUtil under its shortened name: A(db, query) runs the query and returns the cursor. */
public final class m_2 {
    private m_2() {
    }

    public static Cursor A(RoomDatabase db, RoomSQLiteQuery query) {
        return db.getDatabase().rawQuery(query.sql, query.args);
    }
}
