/*
 * Builder that gathers an Application and PaymentOptionContract.Args, rejecting null in each
 * setter. It then produces a PaymentOptionsViewModelSubcomponentImpl bound to the
 * PaymentOptionsViewModelFactoryComponentImpl it was created with.
 */
package app.paymentsheet;

import android.app.Application;

import com.stripe.android.paymentsheet.PaymentOptionContract;

import dagger.internal.Preconditions;

public final class PaymentOptionsViewModelFactoryComponentBuilderImpl implements PaymentOptionsViewModelFactoryComponentBuilder {
    private final PaymentOptionsViewModelFactoryComponentImpl paymentOptionsViewModelFactoryComponentImpl;

    private Application application;

    private PaymentOptionContract.Args args;

    public PaymentOptionsViewModelFactoryComponentBuilderImpl(
            PaymentOptionsViewModelFactoryComponentImpl paymentOptionsViewModelFactoryComponentImpl) {
        this.paymentOptionsViewModelFactoryComponentImpl = paymentOptionsViewModelFactoryComponentImpl;
    }

    @Override
    public PaymentOptionsViewModelFactoryComponentBuilder setArgs(PaymentOptionContract.Args arg) {
        this.args = Preconditions.checkNotNull(arg);
        return this;
    }

    @Override
    public PaymentOptionsViewModelFactoryComponentBuilder setApplication(Application arg) {
        this.application = Preconditions.checkNotNull(arg);
        return this;
    }

    public PaymentOptionsViewModelSubcomponentImpl build() {
        // Both checks run before construction, so a skipped setApplication or setArgs throws here.
        // The new subcomponent takes the args and the parent component, and reads its other
        // dependencies from that parent.
        Preconditions.checkBuilderRequirement(application, Application.class);
        Preconditions.checkBuilderRequirement(args, PaymentOptionContract.Args.class);
        return new PaymentOptionsViewModelSubcomponentImpl(paymentOptionsViewModelFactoryComponentImpl, args);
    }
}
