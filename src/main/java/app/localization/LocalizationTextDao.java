package app.localization;

import android.database.Cursor;

import com.cytavex.androidside.data.local.db.AppDb;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import ph.h_2;

import pj.m_2;

import v2.EntityDeletionOrUpdateAdapter;
import v2.EntityInsertionAdapter;
import v2.RoomDatabase;
import v2.RoomSQLiteQuery;
import v2.SharedSQLiteStatement;

import z2.r_2;

public final class LocalizationTextDao implements LocalizationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalizationText;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalizationText;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalizationText;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LocalizationTextDao(AppDb appDb) {
        this.__db = appDb;
        Intrinsics.checkNotNullParameter(appDb, "database");
        this.__insertionAdapterOfLocalizationText = new LocalizationTextInsertAdapter(appDb);
        this.__deletionAdapterOfLocalizationText = new LocalizationTextModifyAdapter(appDb, 0);
        this.__updateAdapterOfLocalizationText = new LocalizationTextModifyAdapter(appDb, 1);
        this.__preparedStmtOfDelete = new LocalizationTextDeleteAllQuery(appDb);
    }

    /**
     * Inserts every entity in one transaction; rows with an existing id replace the stored ones.
     */
    public final void insertAll(LocalizationTextEntity... localizations) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfLocalizationText.e(localizations);
            // Marks the transaction successful; if the insert throws, this is skipped and the
            // finally block ends it without committing.
            this.__db.i().a0().T();
        } finally {
            this.__db.f();
        }
    }

    public final void deleteAll() {
        this.__db.b();
        // The shared statement is taken before the transaction and always released in the outer
        // finally, even when the delete fails.
        r_2 statement = this.__preparedStmtOfDelete.a();
        try {
            this.__db.c();
            try {
                statement.u();
                this.__db.i().a0().T();
            } finally {
                this.__db.f();
            }
        } finally {
            this.__preparedStmtOfDelete.d(statement);
        }
    }

    public final LocalizationTextEntity getByKey(String localizationKey) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.c(1, "SELECT * FROM LocalizationText WHERE `key` = ? LIMIT 1");
        // A null key binds SQL NULL, and key = NULL matches no row, so the result is null.
        if (localizationKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, localizationKey);
        }
        this.__db.b();
        Cursor cursor = m_2.A(this.__db, statement);
        try {
            int indexOfId = h_2.o(cursor, "id");
            int indexOfValue = h_2.o(cursor, "value");
            int indexOfKey = h_2.o(cursor, "key");
            LocalizationTextEntity itemLocalizationText = null;
            // Only the first match is read; the result is null when no row has the key.
            if (cursor.moveToFirst()) {
                LocalizationTextEntity item = new LocalizationTextEntity();
                item.id = cursor.getInt(indexOfId);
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
            cursor.close();
            // Releases the query after the cursor closes, on both the normal and the exception
            // path.
            statement.d();
        }
    }

    public final ArrayList getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.c(0, "SELECT * FROM LocalizationText");
        this.__db.b();
        Cursor query = m_2.A(this.__db, statement);
        try {
            int indexOfId = h_2.o(query, "id");
            int indexOfValue = h_2.o(query, "value");
            int indexOfKey = h_2.o(query, "key");
            // Sized from the cursor count; an empty table gives an empty list, never null.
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
            statement.d();
        }
    }

    /** Same as deleteAll() (the name LanguageAndCurrencySelectionFragment calls). */
    public final void delete() {
        deleteAll();
    }
}
