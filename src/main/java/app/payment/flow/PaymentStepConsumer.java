/*
 * Serves as one Rx consumer class for many steps of the flight checkout, with kind, fixed at
 * construction, deciding what the value means. Throwable kinds report the error, hand it to a
 * step-specific error poster, or replace it with a new SkipErrorException. Disposable kinds, which
 * receive the subscription, switch on loading. The remaining kinds cast the value to a response
 * type and post it through a static method of the view model, and a value of the wrong type for
 * its kind throws ClassCastException.
 */
package app.payment.flow;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;

import java.util.List;

// Forwards the Rx callbacks of the flight checkout view model, chosen by kind.
public final class PaymentStepConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final FlightCheckoutViewModel viewModel;

    public PaymentStepConsumer(FlightCheckoutViewModel flightCheckoutViewModel, int i) {
        this.kind = i;
        this.viewModel = flightCheckoutViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds are not grouped by step: 9, 16, 21, 25 and 28 only show loading, and 7, 13, 18, 20
        // and 27 only call onError. Changing one branch therefore affects only the streams built
        // with that number.
        switch (this.kind) {
            // Kinds 0, 3, 4, 5 and 8 post a newly created SkipErrorException in place of the
            // incoming throwable, so postError never receives the original throwable object.
            case 0:
                final Throwable th = (Throwable) obj;
                this.viewModel.postError(new SkipErrorException());
                break;
            case 1:
                // Kinds 1, 15, 22 and 24 send errors to step-specific posters rather than to the
                // generic onError.
                FlightCheckoutViewModel.PaymentApiErrorPost(this.viewModel, (Throwable) obj);
                break;
            case 2:
                FlightCheckoutViewModel.PaymentStatePostFlightRouteId(this.viewModel, (Integer) obj);
                break;
            case 3:
                final Throwable th2 = (Throwable) obj;
                this.viewModel.postError(new SkipErrorException());
                break;
            case 4:
                final Throwable th3 = (Throwable) obj;
                this.viewModel.postError(new SkipErrorException());
                break;
            case 5:
                final Throwable th4 = (Throwable) obj;
                this.viewModel.postError(new SkipErrorException());
                break;
            case 6:
                FlightCheckoutViewModel.PaymentStatePostFlightSalesContract(this.viewModel, (String) obj);
                break;
            case 7:
                this.viewModel.onError((Throwable) obj);
                break;
            case 8:
                final Throwable th5 = (Throwable) obj;
                this.viewModel.postError(new SkipErrorException());
                break;
            case 9:
                io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                break;
            case 10:
                FlightCheckoutViewModel.PaymentStatePostPurchase(this.viewModel, (FlightPurchaseResponse) obj);
                break;
            case 11:
                // This is a raw List cast, so element types are not checked here; a list with the
                // wrong element type fails only where its elements are read.
                FlightCheckoutViewModel.PaymentStatePostInstallmentOptionsResponse(this.viewModel, (List) obj);
                break;
            case 12:
                final Throwable th6 = (Throwable) obj;
                // The call goes through the base.BaseViewModel type, which this assignment shows
                // FlightCheckoutViewModel extends. Loading is hidden before the error is reported,
                // unlike the other onError kinds, which do not call hideLoading here.
                base.BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.hideLoading();
                baseViewModel.onError(th6);
                break;
            case 13:
                this.viewModel.onError((Throwable) obj);
                break;
            case 14:
                FlightCheckoutViewModel.PaymentStatePostCardBankIca(this.viewModel, (CardBankIcaMobileResponse) obj);
                break;
            case 15:
                FlightCheckoutViewModel.postCardBankIcaApiError(this.viewModel, (Throwable) obj);
                break;
            case 16:
                io.reactivex.disposables.Disposable subscription2 = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                break;
            case 17:
                FlightCheckoutViewModel.PaymentStatePostCreateOrUpdateBillingInformationResponse(this.viewModel, (BillingInformation) obj);
                break;
            case 18:
                this.viewModel.onError((Throwable) obj);
                break;
            case 19:
                // This is also a raw List, with the same unchecked element type as kind 11.
                FlightCheckoutViewModel.PaymentStatePostTordeLin(this.viewModel, (List) obj);
                break;
            case 20:
                this.viewModel.onError((Throwable) obj);
                break;
            case 21:
                io.reactivex.disposables.Disposable subscription3 = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                break;
            case 22:
                FlightCheckoutViewModel.PostInstallmentOptionsErrorResponse(this.viewModel, (Throwable) obj);
                break;
            case 23:
                FlightCheckoutViewModel.PaymentStatePostVoucherFlightResponse(this.viewModel, (VoucherResponse) obj);
                break;
            case 24:
                FlightCheckoutViewModel.PaymentStatePostVoucherFlightError(this.viewModel, (Throwable) obj);
                break;
            case 25:
                final io.reactivex.disposables.Disposable subscription4 = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                break;
            case 26:
                FlightCheckoutViewModel.PaymentStatePostFlightGetAllocation(this.viewModel, (AllocateData) obj);
                break;
            case 27:
                this.viewModel.onError((Throwable) obj);
                break;
            case 28:
                io.reactivex.disposables.Disposable subscription5 = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                break;
            // Kind 29 and any kind not listed above, including negative ones, land here and need a
            // FlightPurchaseResponse. Kind 10 posts the same type, but through the purchase poster
            // instead of the purchase-status poster.
            default:
                FlightCheckoutViewModel.PaymentStatePostPurchaseStatus(this.viewModel, (FlightPurchaseResponse) obj);
                break;
        }
    }
}
