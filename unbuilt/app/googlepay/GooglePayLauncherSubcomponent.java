/*
 * Holds the args and saved state handle for one Google Pay launch and combines them with services
 * from the parent component to construct com.stripe.android.googlepaylauncher.i_2 objects.
 */
package app.googlepay;

import app.payments.PaymentRepository;
import app.util2.RequestExecutor;

import androidx.lifecycle.g0_2;

import com.stripe.android.GooglePayJsonFactory;
import com.stripe.android.core.networking.ApiRequest$Options;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2;

public final class GooglePayLauncherSubcomponent {
    private final GooglePayPaymentMethodLauncherContractV2.Args args;
    private final GooglePayLauncherComponent googlePayPaymentMethodLauncherViewModelFactoryComponentImpl;
    private final GooglePayLauncherSubcomponent googlePayPaymentMethodLauncherViewModelSubcomponentImpl = this;
    private final g0_2 savedStateHandle;

    public GooglePayLauncherSubcomponent(GooglePayLauncherComponent googlePayPaymentMethodLauncherViewModelFactoryComponentImpl, GooglePayPaymentMethodLauncherContractV2.Args args, g0_2 savedStateHandle) {
        this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl = googlePayPaymentMethodLauncherViewModelFactoryComponentImpl;
        this.args = args;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Each call builds a new instance and asks the component's providers again for the repository,
     * JSON factory and request executor, so whether these are shared depends on how those
     * providers are scoped. The request options are built from the component's publishable key and
     * account id. The args and saved state handle are the values fixed at construction.
     */
    public final com.stripe.android.googlepaylauncher.i_2 createLauncher() {
        return new com.stripe.android.googlepaylauncher.i_2((PaymentRepository) GooglePayLauncherComponent.stripeRepository(this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl).get(), new ApiRequest$Options(GooglePayLauncherComponent.publishableKey(this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl), GooglePayLauncherComponent.stripeAccountId(this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl)), this.args, GooglePayLauncherComponent.workContext(this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl), (GooglePayJsonFactory) GooglePayLauncherComponent.jsonFactory(this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl).get(), (RequestExecutor) GooglePayLauncherComponent.requestExecutor(this.googlePayPaymentMethodLauncherViewModelFactoryComponentImpl).get(), this.savedStateHandle);
    }
}
