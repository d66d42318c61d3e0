/*
 * Dagger Factory that asks PaymentModule.Companion, on every get call, to build a ValueProvider
 * from the payment-configuration provider. A null result is rejected.
 */
package app.di.payment;

import inject.ContextFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import providers.ValueProvider;

public final class HttpClientFactory implements Factory {
  private final ContextFactory paymentConfigurationProvider;

  /**
   * Accepts the concrete PaymentConfigurationFactory but stores it as a ContextFactory, so that
   * factory must be a ContextFactory.
   */
  public HttpClientFactory(PaymentConfigurationFactory paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public final Object get() {
    // The provider object is handed over rather than a PaymentConfiguration, so this get call
    // never reads the configuration itself.
    ContextFactory paymentConfigurationProvider = this.paymentConfigurationProvider;
    ValueProvider valueProvider = PaymentModule.Companion.createValueProvider(paymentConfigurationProvider);
    Preconditions.checkNotNullFromProvides(valueProvider);
    return valueProvider;
  }
}
