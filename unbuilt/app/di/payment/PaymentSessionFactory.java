/*
 * Dagger Factory that builds a StripeRepository on each get call. It resolves a Context from one
 * provider and forwards the payment-configuration provider unread. A null repository is rejected
 * through checkNotNullFromProvides.
 */
package app.di.payment;

import android.content.Context;

import inject.ContextFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.stripe.android.networking.StripeRepository;
public final class PaymentSessionFactory implements Factory {
    private final ContextFactory contextProvider;

    private final ContextFactory paymentConfigurationProvider;

    /**
     * Both dependencies arrive as ContextFactory providers. The first must yield an Android
     * Context; the second is passed to the companion as it is.
     */
    public PaymentSessionFactory(ContextFactory contextProvider,
                                 ContextFactory paymentConfigurationProvider) {
        this.contextProvider = contextProvider;
        this.paymentConfigurationProvider = paymentConfigurationProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ContextFactory paymentConfigurationProvider = this.paymentConfigurationProvider;
        // Nothing is cached here, so repeated get calls ask the companion for a repository each
        // time.
        StripeRepository repository = PaymentModule.Companion.createStripeRepository(context, paymentConfigurationProvider);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
