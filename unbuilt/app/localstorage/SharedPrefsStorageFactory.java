package app.localstorage;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import oi.d_2;
import oi.i_2;
import oi.j_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SharedPrefsStorageFactory implements d_2 {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefsStorageFactory(StorageModule module, Provider<Context> contextProvider,
      j_2 gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsStorage get() {
    // The context and Gson are resolved on every get(), so each call produces a separate
    // SharedPrefsStorage instance.
    SharedPrefsStorage storage = module.provideSharedPrefsStorage(contextProvider.get(), gsonProvider.get());
    // This rejects a null result from the module with an explicit message instead of passing null
    // on.
    i_2.c(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
