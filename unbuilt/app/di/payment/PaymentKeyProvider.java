/*
 * javax.inject Provider that returns the result of c() on the PaymentConfiguration obtained from
 * the wrapped provider. The kind field, fixed at construction, selects the switch branch.
 */
package app.di.payment;

import com.stripe.android.PaymentConfiguration;

import javax.inject.Provider;

import settings.DefaultSettings;

public final class PaymentKeyProvider implements Provider {
    public final int kind;
    public final Provider provider;

    /**
     * The wrapped provider must yield a PaymentConfiguration, or the cast in get throws a
     * ClassCastException.
     */
    public PaymentKeyProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    // Every kind reads the key from the provided payment configuration.
    @Override
    public final Object get() {
        // Every branch calls provider.get() again, so each call to this get asks the wrapped
        // provider afresh. Whether that returns the same configuration object depends on the
        // wrapped provider.
        int kind = this.kind;
        Provider provider = this.provider;
        switch (kind) {
            case 0:
                {
                    PaymentCompanion companion = PaymentCompanion.instance;
                    return ((PaymentConfiguration) provider.get()).c();
                }
            case 1:
                {
                    DefaultSettings settings = DefaultSettings.instance;
                    return ((PaymentConfiguration) provider.get()).c();
                }
            default:
                return ((PaymentConfiguration) provider.get()).c();
        }
    }
}
