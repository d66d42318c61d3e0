/*
 * Builds a ValueProvider on each get() call by passing the stored ContextFactory to
 * PaymentModule.Companion.createOkHttpValueProvider, so every call makes a new one.
 */
package app.di.payment;

import inject.ContextFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import providers.ValueProvider;

public final class OkHttpClientFactory implements Factory {
  private final ContextFactory paymentConfigurationProvider;

  public OkHttpClientFactory(ContextFactory paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public final Object get() {
    ContextFactory paymentConfigurationProvider = this.paymentConfigurationProvider;
    // The provider itself is passed, not a resolved configuration, so reading is deferred.
    ValueProvider valueProvider = PaymentModule.Companion.createOkHttpValueProvider(paymentConfigurationProvider);
    // Dagger's check throws NullPointerException if the module method returned null, so get()
    // never returns null.
    Preconditions.checkNotNullFromProvides(valueProvider);
    return valueProvider;
  }
}
