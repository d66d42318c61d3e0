/*
 * Collects the two per-launch inputs, args and a saved state handle, and builds a
 * GooglePayLauncherSubcomponent from them and the parent component given at construction. The
 * setters may be called in any order and return this for chaining.
 */
package app.googlepay;

import androidx.lifecycle.g0_2;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2;

public final class GooglePayLauncherBuilder implements GooglePayLauncherSubcomponentBuilder {
    private g0_2 savedStateHandle;
    private final GooglePayLauncherComponent googlePayPaymentMethodLauncherViewModelFactoryComponentImpl;
    private GooglePayPaymentMethodLauncherContractV2.Args args;

    public GooglePayLauncherBuilder(GooglePayLauncherComponent googlePayPaymentMethodLauncherViewModelFactoryComponentImpl) {
        this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl = googlePayPaymentMethodLauncherViewModelFactoryComponentImpl;
    }

    @Override
    public final GooglePayLauncherSubcomponentBuilder savedStateHandle(g0_2 savedStateHandle) {
        // null check
        savedStateHandle.getClass();
        // A later call replaces the earlier value; build uses whichever was set last.
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final GooglePayLauncherSubcomponentBuilder args(GooglePayPaymentMethodLauncherContractV2.Args args) {
        // null check
        args.getClass();
        this.args = args;
        return this;
    }

    public final GooglePayLauncherSubcomponent build() {
        // Each requirement check throws IllegalStateException if its value was never set, with
        // args checked first. The builder keeps its values, so calling build again yields another
        // subcomponent with the same inputs.
        dagger.internal.Preconditions.checkBuilderRequirement(this.args, GooglePayPaymentMethodLauncherContractV2.Args.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandle, g0_2.class);
        return new GooglePayLauncherSubcomponent(this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl, this.args, this.savedStateHandle);
    }
}
