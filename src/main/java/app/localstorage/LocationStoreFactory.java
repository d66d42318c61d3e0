/*
 * Dagger factory that builds a CacheDatabase on every get call: it asks the provider for a
 * SharedPrefsStorage and passes it to StorageModule.provideCacheDatabase.
 */
package app.localstorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LocationStoreFactory implements Factory<CacheDatabase> {
  private final StorageModule module;

  private final Provider<SharedPrefsStorage> localStorageProvider;

  public LocationStoreFactory(StorageModule module,
      Provider<SharedPrefsStorage> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public CacheDatabase get() {
    CacheDatabase cacheDatabase = module.provideCacheDatabase(localStorageProvider.get());
    // Throws a NullPointerException if the module returns null, because the binding is not
    // nullable.
    Preconditions.checkNotNull(cacheDatabase, "Cannot return null from a non-@Nullable @Provides method");
    return cacheDatabase;
  }
}
