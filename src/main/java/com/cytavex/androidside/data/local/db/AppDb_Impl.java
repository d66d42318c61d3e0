/*
 * Room's generated open helper for AppDb. createOpenHelper wraps a RoomOpenHelper delegate that
 * the SQLite helper calls on create, open and migration. onOpen stores the database and starts
 * invalidation tracking before the registered callbacks run. A schema check compares the file's
 * LocalizationText table with the expected columns. clearAllTables empties that one table in a
 * transaction and then compacts the file.
 */
package com.cytavex.androidside.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Room's implementation of AppDb, the class Room.databaseBuilder looks up by name: creates the
 * LocalizationText table (version 1), checks an existing one against it, and clears it.
 */
public final class AppDb_Impl extends AppDb {
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Schema version 1. When the file's version differs and no migration is given, AppDb's
        // fallbackToDestructiveMigration makes Room call dropAllTables and then createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // id is the NOT NULL primary key, while value and key may be null. These columns
                // must match onValidateSchema exactly, or the open fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LocalizationText` (`id` INTEGER NOT NULL, `value` TEXT, `key` TEXT, PRIMARY KEY(`id`))");
                // Room keeps the schema's identity hash here and compares it with the stored one
                // on each open. INSERT OR REPLACE on a fixed id keeps a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39323eca6a4aeb7bf854831a7811a5c8')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Only the entity table is dropped; room_master_table stays and is overwritten
                // when createAllTables runs. The destructive-migration callbacks run after the
                // drop.
                db.execSQL("DROP TABLE IF EXISTS `LocalizationText`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The database is stored before tracker setup and the callbacks, so both can
                // already use it.
                mDatabase = db;
                // Starts change tracking for the LocalizationText table on this connection.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes Room's full-text sync triggers before a migration; this schema declares
                // no full-text table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing runs after a migration.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Expected columns: id is INTEGER NOT NULL with primary-key position 1. value and
                // key are nullable TEXT with position 0, so they are not part of the key.
                final HashMap<String, TableInfo.Column> _columnsLocalizationText = new HashMap<String, TableInfo.Column>(3);
                _columnsLocalizationText.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalizationText.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalizationText.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocalizationText = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocalizationText = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocalizationText = new TableInfo("LocalizationText", _columnsLocalizationText, _foreignKeysLocalizationText, _indicesLocalizationText);
                // Reads the columns, foreign keys and indices that the file actually has.
                final TableInfo _existingLocalizationText = TableInfo.read(db, "LocalizationText");
                // Any difference, for example key declared NOT NULL in the file, fails validation,
                // and Room refuses to open the database with this Expected/Found message.
                if (!_infoLocalizationText.equals(_existingLocalizationText)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocalizationText(com.cytavex.androidside.data.local.db.LocalizationText).\n"
                            + " Expected:\n" + _infoLocalizationText + "\n"
                            + " Found:\n" + _existingLocalizationText);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "39323eca6a4aeb7bf854831a7811a5c8", "1f948844bc92ff3cd5633b3c9cbdac03");
        // The name comes from the builder, "app_db" in AppDb. The callback above is what SQLite
        // invokes.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The helper factory comes from the builder configuration.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables and no views, so the tracker watches only
        // LocalizationText.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalizationText");
    }

    @Override
    public void clearAllTables() {
        // With AppDb's allowMainThreadQueries, this check lets main-thread calls through.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. Without setTransactionSuccessful, endTransaction
            // rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `LocalizationText`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after the transaction ends, even when the delete threw. With AppDb's
            // TRUNCATE rollback journal there is no write-ahead log to checkpoint. The cursor is
            // closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so the file is compacted only when the
            // caller holds none open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
