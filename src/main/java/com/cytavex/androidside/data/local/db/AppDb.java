package com.cytavex.androidside.data.local.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.localization.LocalizationDao;
import app.localization.LocalizationTextDao;

/**
 * The app's local database: one table, LocalizationText (id primary key, value, key), holding the
 * cached localization texts and the last-localization timestamp row. One instance per process.
 */
public abstract class AppDb extends RoomDatabase {
    private static final String NAME = "app_db";

    private static volatile AppDb instance;
    private volatile LocalizationTextDao localizationTextDao;

    public static AppDb getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDb.class) {
                if (instance == null) {
                    // Callers query on whatever thread they run on, the main one included; the journal is a
                    // plain rollback one, not write-ahead. The table is only a cache of server texts: a version
                    // change drops and recreates it.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDb.class, NAME)
                            .allowMainThreadQueries()
                            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                            .fallbackToDestructiveMigration()
                            .build();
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
