/*
 * Turns one PaymentOptionContract.Args into a PaymentOptionsViewModel as a child of
 * PaymentOptionsViewModelFactoryComponentImpl. It owns only the args. Every other constructor
 * argument is read from the parent through its static accessors each time createViewModel runs.
 */
package app.paymentsheet;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;

import customer.CustomerRepository;
import errors.ErrorReporter;
import events.EventReporter;
import prefs.PrefsRepository;

public final class PaymentOptionsViewModelSubcomponentImpl {
    private final PaymentOptionsViewModelSubcomponentImpl paymentOptionsViewModelSubcomponentImpl = this;

    private final PaymentOptionsViewModelFactoryComponentImpl paymentOptionsViewModelFactoryComponentImpl;

    private final PaymentOptionContract.Args args;

    public PaymentOptionsViewModelSubcomponentImpl(
            PaymentOptionsViewModelFactoryComponentImpl paymentOptionsViewModelFactoryComponentImpl,
            PaymentOptionContract.Args args) {
        this.paymentOptionsViewModelFactoryComponentImpl = paymentOptionsViewModelFactoryComponentImpl;
        this.args = args;
    }

    /**
     * Builds a new view model on every call, so a caller that wants one instance must keep it.
     * Reporters and repositories come from the parent's providers at call time, while Application
     * and SavedStateHandle come straight from parent getters. The argument order has to match the
     * PaymentOptionsViewModel constructor.
     */
    public PaymentOptionsViewModel createViewModel() {
        return new PaymentOptionsViewModel(args,
                (EventReporter) PaymentOptionsViewModelFactoryComponentImpl.getEventReporterProvider(
                        paymentOptionsViewModelFactoryComponentImpl).get(),
                (CustomerRepository) PaymentOptionsViewModelFactoryComponentImpl.getCustomerRepositoryProvider(
                        paymentOptionsViewModelFactoryComponentImpl).get(),
                (PrefsRepository) PaymentOptionsViewModelFactoryComponentImpl.getPrefsRepositoryProvider(
                        paymentOptionsViewModelFactoryComponentImpl).get(),
                PaymentOptionsViewModelFactoryComponentImpl.getApplication(paymentOptionsViewModelFactoryComponentImpl),
                (ErrorReporter) PaymentOptionsViewModelFactoryComponentImpl.getErrorReporterProvider(
                        paymentOptionsViewModelFactoryComponentImpl).get(),
                PaymentOptionsViewModelFactoryComponentImpl.getSavedStateHandle(paymentOptionsViewModelFactoryComponentImpl));
    }
}
