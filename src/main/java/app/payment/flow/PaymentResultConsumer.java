/*
 * Routes the Rx events of one flight checkout view model by kind. Error kinds report the
 * throwable, subscribe kinds switch the loading state on, and value kinds pass a typed result to a
 * static poster on the view model. Each kind fixes the type obj must have; a value of another type
 * fails the cast with ClassCastException.
 */
package app.payment.flow;

import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;

// Forwards further Rx callbacks of the flight checkout view model, chosen by kind.
public final class PaymentResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final FlightCheckoutViewModel viewModel;

    public PaymentResultConsumer(FlightCheckoutViewModel flightCheckoutViewModel, int i) {
        this.kind = i;
        this.viewModel = flightCheckoutViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 4 behave the same, as do kinds 2 and 5; only the number the caller chose
            // differs.
            case 0:
                this.viewModel.onError((Throwable) obj);
                break;
            case 1:
                FlightCheckoutViewModel.PaymentStatePostFlightInstallmentOptionsToggle(this.viewModel, (Boolean) obj);
                break;
            case 2:
                io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                break;
            case 3:
                FlightCheckoutViewModel.PaymentStatePostAllocatedFlight(this.viewModel, (AllocateData) obj);
                break;
            case 4:
                this.viewModel.onError((Throwable) obj);
                break;
            case 5:
                final io.reactivex.disposables.Disposable subscription2 = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                break;
            // Kind 6 and any other unmatched kind, including negative ones, take this branch and
            // must receive a FlightPurchaseResponse.
            default:
                FlightCheckoutViewModel.PaymentStatePostRetriedPurchaseStatus(this.viewModel, (FlightPurchaseResponse) obj);
                break;
        }
    }
}
