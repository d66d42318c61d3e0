package com.cytavex.androidside.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.localization.LocalizationDao;
import app.localization.LocalizationTextDao;

import v2.RoomDatabase;

/**
 * The app's local database: one table, LocalizationText (id primary key, value, key), holding the
 * cached localization texts and the last-localization timestamp row. One instance per process.
 */
public class AppDb extends RoomDatabase {
    private static final String NAME = "app_db";
    private static final int VERSION = 1;
    private static final String CREATE_LOCALIZATION_TEXT =
            "CREATE TABLE IF NOT EXISTS `LocalizationText` (`id` INTEGER NOT NULL, `value` TEXT, `key` TEXT, PRIMARY KEY(`id`))";

    private static volatile AppDb instance;
    private volatile LocalizationTextDao localizationTextDao;

    protected AppDb(Context context) {
        setOpenHelper(new SQLiteOpenHelper(context, NAME, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(CREATE_LOCALIZATION_TEXT);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // The table is only a cache of server texts: drop and recreate.
                db.execSQL("DROP TABLE IF EXISTS `LocalizationText`");
                db.execSQL(CREATE_LOCALIZATION_TEXT);
            }
        });
    }

    public static AppDb getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDb.class) {
                if (instance == null) {
                    instance = new AppDb(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public LocalizationDao localizationTextDao() {
        if (localizationTextDao == null) {
            synchronized (this) {
                if (localizationTextDao == null) {
                    localizationTextDao = new LocalizationTextDao(this);
                }
            }
        }
        return localizationTextDao;
    }

    /** The same DAO, typed as the generated class (LanguageAndCurrencySelectionFragment's name). */
    public LocalizationTextDao localizationDao() {
        return (LocalizationTextDao) localizationTextDao();
    }
}
