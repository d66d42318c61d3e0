/*
 * Reads and writes rows of the LocalizationText table through Room. The constructor builds every
 * statement helper from the same database: one insertion adapter, one modify adapter in delete
 * mode (0) and one in update mode (1), and the shared delete-all statement. insertAll and
 * deleteAll run their writes inside a transaction, and each commits only if the write returns.
 * getByKey and getAll read query results by column name and copy each row into a new
 * LocalizationTextEntity.
 */
package app.localization;

import android.database.Cursor;

import com.cytavex.androidside.data.local.db.AppDb;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalizationTextDao implements LocalizationDao {
    /**
     * Every method runs its statements and transactions through this database, and each adapter
     * was built from it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalizationText;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalizationText;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalizationText;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LocalizationTextDao(AppDb appDb) {
        this.__db = appDb;
        // The null check runs after the assignment but before any adapter is built, so a null
        // database fails here rather than inside an adapter.
        Intrinsics.checkNotNullParameter(appDb, "database");
        this.__insertionAdapterOfLocalizationText = new LocalizationTextInsertAdapter(appDb);
        this.__deletionAdapterOfLocalizationText = new LocalizationTextModifyAdapter(appDb, 0);
        this.__updateAdapterOfLocalizationText = new LocalizationTextModifyAdapter(appDb, 1);
        this.__preparedStmtOfDelete = new LocalizationTextDeleteAllQuery(appDb);
    }

    /**
     * The insert statement is INSERT OR REPLACE, so an entity whose id is already stored replaces
     * that row. All entities share one transaction, so a failure part way through leaves none of
     * them committed. An empty array commits an empty transaction.
     */
    public final void insertAll(LocalizationTextEntity... localizations) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLocalizationText.insert(localizations);
            // This is marked only after insert returns. If insert throws, endTransaction in the
            // finally block rolls the whole batch back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is released in the outer finally, so it is handed back even when
        // the transaction fails.
        SupportSQLiteStatement statement = this.__preparedStmtOfDelete.acquire();
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDelete.release(statement);
        }
    }

    /**
     * Returns the first row whose key equals localizationKey, or null when no row matches. Because
     * SQL `key` = NULL is never true, a null argument always yields null.
     */
    public final LocalizationTextEntity getByKey(String localizationKey) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalizationText WHERE `key` = ? LIMIT 1", 1);
        if (localizationKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, localizationKey);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // These calls throw if the result lacks a column, so a schema that does not match
            // fails here and does not silently read the wrong column.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int indexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            LocalizationTextEntity itemLocalizationText = null;
            if (cursor.moveToFirst()) {
                LocalizationTextEntity item = new LocalizationTextEntity();
                item.id = cursor.getInt(indexOfId);
                // A NULL value or key stays null on the entity and is never read as a string.
                if (cursor.isNull(indexOfValue)) {
                    item.value = null;
                } else {
                    item.value = cursor.getString(indexOfValue);
                }
                if (cursor.isNull(indexOfKey)) {
                    item.key = null;
                } else {
                    item.key = cursor.getString(indexOfKey);
                }
                itemLocalizationText = item;
            }
            return itemLocalizationText;
        } finally {
            // The cursor is closed and the query released on both the return path and the
            // exception path.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns every row as a raw ArrayList of LocalizationTextEntity. An empty table gives an
     * empty list, never null.
     */
    public final ArrayList getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalizationText", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, statement, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
            int indexOfValue = CursorUtil.getColumnIndexOrThrow(query, "value");
            int indexOfKey = CursorUtil.getColumnIndexOrThrow(query, "key");
            // The list is pre-sized from the cursor's row count, so filling it does not grow the
            // backing array.
            ArrayList tmpResult = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LocalizationTextEntity itemLocalizationText = new LocalizationTextEntity();
                itemLocalizationText.id = query.getInt(indexOfId);
                if (query.isNull(indexOfValue)) {
                    itemLocalizationText.value = null;
                } else {
                    itemLocalizationText.value = query.getString(indexOfValue);
                }
                if (query.isNull(indexOfKey)) {
                    itemLocalizationText.key = null;
                } else {
                    itemLocalizationText.key = query.getString(indexOfKey);
                }
                tmpResult.add(itemLocalizationText);
            }

            return tmpResult;
        } finally {
            query.close();
            statement.release();
        }
    }
}
