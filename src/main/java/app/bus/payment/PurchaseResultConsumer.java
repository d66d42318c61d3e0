/*
 * Routes RxJava callbacks from the view model's purchase, transaction-validation, purchase-status
 * and voucher requests to the matching view-model handlers. The constructor binds the target and
 * an integer kind. accept switches on kind, casts the emitted value to the type that branch needs
 * and calls a static handler, or shows loading or reports a SkipErrorException when the value is
 * not needed.
 */
package app.bus.payment;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;

import io.reactivex.functions.Consumer;

// Routes a subscription callback to the view model; kind selects the handler.
public final class PurchaseResultConsumer implements Consumer {
    public final int kind;
    public final ZalmeFenViewModel target;

    public PurchaseResultConsumer(ZalmeFenViewModel zalmeFenViewModel, int i) {
        this.kind = i;
        this.target = zalmeFenViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ZalmeFenViewModel zalmeFenViewModel = this.target;
        // Any kind above 12 or below 0 reaches default, which treats the value as a
        // voucher-request error; a value that is not a Throwable there throws ClassCastException.
        switch (this.kind) {
            case 0:
                ZalmeFenViewModel.onMasterpassPurchase(zalmeFenViewModel, (MasterpassPurchaseResponse) obj);
                return;
            case 1:
                ZalmeFenViewModel.onMasterpassPurchaseError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 2:
                ZalmeFenViewModel.onMasterpassValidateTransaction(zalmeFenViewModel, (MasterpassValidateTransactionResponse) obj);
                return;
            case 3:
                // The emitted value is ignored here; this error handler takes only the view model.
                ZalmeFenViewModel.onMasterpassOtpError(zalmeFenViewModel);
                return;
            case 4:
                zalmeFenViewModel.showLoading();
                return;
            case 5:
                ZalmeFenViewModel.onPurchaseStatusSuccess(zalmeFenViewModel, (BusPurchaseResponseData) obj);
                return;
            case 6:
                ZalmeFenViewModel.onBusPurchaseStatusError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 7:
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
            case 8:
                // Kinds 4, 8 and 9 ignore the value and only show loading, while kind 7 replaces
                // it with a new SkipErrorException.
                zalmeFenViewModel.showLoading();
                return;
            case 9:
                zalmeFenViewModel.showLoading();
                return;
            case 10:
                ZalmeFenViewModel.onPurchaseStatus(zalmeFenViewModel, (BusPurchaseResponseData) obj);
                return;
            case 11:
                ZalmeFenViewModel.onPurchaseStatusError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 12:
                ZalmeFenViewModel.onVoucherResponse(zalmeFenViewModel, (VoucherResponse) obj);
                return;
            default:
                ZalmeFenViewModel.onVoucherError(zalmeFenViewModel, (Throwable) obj);
                return;
        }
    }
}
