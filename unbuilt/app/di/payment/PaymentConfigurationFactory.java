/*
 * Dagger Factory that takes an Android Context from its provider on each get call. It asks
 * PaymentModule.Companion for the Stripe PaymentConfiguration built from that Context and rejects
 * a null result.
 */
package app.di.payment;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import inject.ContextFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class PaymentConfigurationFactory implements Factory {
  private final ContextFactory appContextProvider;

  public PaymentConfigurationFactory(ContextFactory appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public final Object get() {
    // The cast assumes the provider yields a Context. Any other type throws a ClassCastException
    // here.
    Context context = (Context) appContextProvider.get();
    PaymentConfiguration configuration = PaymentModule.Companion.getPaymentConfiguration(context);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
