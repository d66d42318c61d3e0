/*
 * Lets one RxJava Consumer class stand in for many callbacks of the view model's payment flows.
 * Each instance binds a view model and an integer kind once, in the constructor. accept then
 * switches on kind and either casts the emitted value to the type that branch expects and hands it
 * to a static view-model handler, or ignores the value and just toggles loading or reports an
 * error. Several kinds share the same body, so the number is what tells one subscription's
 * callback from another, not the behaviour.
 */
package app.bus.payment;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

// Routes a subscription callback to the view model; kind selects the handler.
public final class MasterpassResultConsumer implements Consumer {
    /**
     * Branch selector read by accept; it never changes after construction, and any value without
     * its own case, negative ones included, falls to default.
     */
    public final int kind;
    public final ZalmeFenViewModel target;

    public MasterpassResultConsumer(ZalmeFenViewModel zalmeFenViewModel, int i) {
        this.kind = i;
        this.target = zalmeFenViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ZalmeFenViewModel zalmeFenViewModel = this.target;
        // Each branch returns right after its single call, so no case falls through; a value whose
        // runtime type does not match the branch's cast throws ClassCastException before the
        // handler runs.
        switch (this.kind) {
            case 0:
                ZalmeFenViewModel.onTerminalUserContacts(zalmeFenViewModel, (List) obj);
                return;
            case 1:
                // Kinds 1, 7, 8, 9, 14, 17 and 21 forward the error unchanged to the generic
                // handleError, while kinds 11, 23, 26 and 28 use dedicated static error handlers
                // instead.
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 2:
                ZalmeFenViewModel.onBusInstallmentOptions(zalmeFenViewModel, (Boolean) obj);
                return;
            case 3:
                // Kinds 3, 4, 18 and default ignore the emitted value and report a fresh
                // SkipErrorException instead, so the actual payload or error never reaches the
                // view model.
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
            case 4:
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
            case 5:
                // Kinds 5, 12, 15 and 24 ignore the value and only show the loading indicator;
                // kind 19 is the only branch here that hides it.
                zalmeFenViewModel.showLoading();
                return;
            case 6:
                ZalmeFenViewModel.onBusPurchaseSuccess(zalmeFenViewModel, (BusPurchaseResponseData) obj);
                return;
            case 7:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 8:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 9:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 10:
                ZalmeFenViewModel.onMasterpassValidateTransaction3D(zalmeFenViewModel, (MasterpassValidateTransaction3DResponse) obj);
                return;
            case 11:
                ZalmeFenViewModel.onMasterpassValidate3DError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 12:
                zalmeFenViewModel.showLoading();
                return;
            case 13:
                ZalmeFenViewModel.onPreInformationForm(zalmeFenViewModel, (String) obj);
                return;
            case 14:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 15:
                zalmeFenViewModel.showLoading();
                return;
            case 16:
                ZalmeFenViewModel.onDistanceSalesContract(zalmeFenViewModel, (String) obj);
                return;
            case 17:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 18:
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
            case 19:
                zalmeFenViewModel.hideLoading();
                return;
            case 20:
                ZalmeFenViewModel.onMasterpassResendOtp(zalmeFenViewModel, (MasterpassResendOtpResponse) obj);
                return;
            case 21:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 22:
                ZalmeFenViewModel.onCreateBusOrderStripe(zalmeFenViewModel, (String) obj);
                return;
            case 23:
                ZalmeFenViewModel.onApplePayError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 24:
                zalmeFenViewModel.showLoading();
                return;
            case 25:
                ZalmeFenViewModel.onCardBankIca(zalmeFenViewModel, (CardBankIcaMobileResponse) obj);
                return;
            case 26:
                ZalmeFenViewModel.onCardBankIcaError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 27:
                ZalmeFenViewModel.onMasterpassPurchaseResult(zalmeFenViewModel, (MasterpassPurchaseResponse) obj);
                return;
            case 28:
                ZalmeFenViewModel.onMasterpassPurchaseStatusError(zalmeFenViewModel, (Throwable) obj);
                return;
            default:
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
        }
    }
}
