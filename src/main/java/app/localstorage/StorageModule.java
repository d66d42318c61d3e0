/*
 * Dagger module that supplies a SharedPrefsStorage built from a Context and a Gson, and a
 * CacheDatabase backed by a LocationStore over that storage.
 */
package app.localstorage;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Provides;

public class StorageModule {

    @Provides
    public CacheDatabase provideCacheDatabase(SharedPrefsStorage localStorage) {
        return new LocationStore(localStorage);
    }

    @Provides
    public SharedPrefsStorage provideSharedPrefsStorage(Context context, Gson gson) {
        return new SharedPrefsStorage(context, gson);
    }
}
