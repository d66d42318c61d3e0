/*
 * Dagger factory that builds a new RentCarPaymentViewModel on each get() by taking one value from
 * each of three providers, in the order the constructor expects.
 */
package app.carui;

import com.cytavex.androidside.data.common.CytavexSession;

import javax.inject.Provider;

import app.localstorage.SharedPrefsStorage;
import app.network.CytavexApi;
import dagger.internal.Factory;

public final class RentCarPaymentViewModel_Factory implements Factory {
  private final Provider<CytavexApi> apiServiceProvider;

  private final Provider<CytavexSession> cytavexSessionProvider;

  private final Provider<SharedPrefsStorage> localStorageProvider;

  public RentCarPaymentViewModel_Factory(Provider<CytavexApi> apiServiceProvider,
      Provider<CytavexSession> cytavexSessionProvider,
      Provider<SharedPrefsStorage> localStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cytavexSessionProvider = cytavexSessionProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RentCarPaymentViewModel get() {
    // Each call to get() asks every provider again; whether the same dependency instances come
    // back depends on how those providers are scoped.
    return new RentCarPaymentViewModel(apiServiceProvider.get(), cytavexSessionProvider.get(), localStorageProvider.get());
  }
}
