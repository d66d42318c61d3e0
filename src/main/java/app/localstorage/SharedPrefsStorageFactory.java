/*
 * Dagger factory that creates a SharedPrefsStorage on every get call, taking a Context and a Gson
 * from their providers and passing both to StorageModule.provideSharedPrefsStorage.
 */
package app.localstorage;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SharedPrefsStorageFactory implements Factory<SharedPrefsStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefsStorageFactory(StorageModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsStorage get() {
    // Both providers are resolved on every call, so each get returns a new wrapper instead of
    // reusing one; any sharing of a single instance has to be arranged outside this factory.
    SharedPrefsStorage storage = module.provideSharedPrefsStorage(contextProvider.get(), gsonProvider.get());
    Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
