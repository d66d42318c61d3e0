/*
 * Maps RxJava callbacks from the view model's payment-setup requests onto view-model handlers, one
 * class covering them all. The constructor fixes the target view model and an integer kind, and
 * accept switches on that kind. Success branches cast the emitted value to the expected type and
 * pass it to a static handler. Error branches either forward the Throwable, sometimes after hiding
 * loading, or replace it with a new SkipErrorException; a few branches ignore the value and only
 * show loading.
 */
package app.bus.payment;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeResponse;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

// Routes a subscription callback to the view model; kind selects the handler.
public final class PaymentResultConsumer implements Consumer {
    /**
     * Fixed per instance; values with no case of their own, negative ones included, run the
     * default branch.
     */
    public final int kind;
    public final ZalmeFenViewModel target;

    public PaymentResultConsumer(ZalmeFenViewModel zalmeFenViewModel, int i) {
        this.kind = i;
        this.target = zalmeFenViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ZalmeFenViewModel zalmeFenViewModel = this.target;
        // Every branch ends in return, so nothing falls through; a value whose runtime type
        // differs from the branch's cast throws ClassCastException before any handler runs.
        switch (this.kind) {
            case 0:
                // Kinds 0, 17 and 26 drop the emitted value and report a new SkipErrorException;
                // kind 17 also hides loading first.
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
            case 1:
                ZalmeFenViewModel.onGaldaVik(zalmeFenViewModel, (GaldaVik) obj);
                return;
            case 2:
                // Kinds 2, 8 and 15 hide loading before reporting the error, whereas kinds 3, 10,
                // 13, 16, 20 and 22 pass the error on without touching the indicator.
                zalmeFenViewModel.hideLoading();
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 3:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 4:
                // Kinds 4, 11 and 18 ignore the value and only show loading; every branch here
                // that hides loading is paired with an error report.
                zalmeFenViewModel.showLoading();
                return;
            case 5:
                ZalmeFenViewModel.onRegisterCard(zalmeFenViewModel, (MasterpassRegisterCardResponse) obj);
                return;
            case 6:
                // Kinds 6 and 24 route errors to dedicated static handlers rather than the generic
                // handleError.
                ZalmeFenViewModel.onMasterpassError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 7:
                // Kinds 7, 12, 23 and 28 cast to a raw Map or List, so element types are not
                // checked here; a mismatch would surface only where the handler reads the
                // elements.
                ZalmeFenViewModel.onPriceForTicketDraft(zalmeFenViewModel, (Map) obj);
                return;
            case 8:
                zalmeFenViewModel.hideLoading();
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 9:
                ZalmeFenViewModel.onMasterpassDeleteCard(zalmeFenViewModel, (MasterpassDeleteCardResponse) obj);
                return;
            case 10:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 11:
                zalmeFenViewModel.showLoading();
                return;
            case 12:
                ZalmeFenViewModel.onPaymentOptions(zalmeFenViewModel, (List) obj);
                return;
            case 13:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 14:
                ZalmeFenViewModel.onPaymentIntentStripe(zalmeFenViewModel, (CreatePaymentIntentStripeResponse) obj);
                return;
            case 15:
                zalmeFenViewModel.hideLoading();
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 16:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 17:
                zalmeFenViewModel.hideLoading();
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
            case 18:
                zalmeFenViewModel.showLoading();
                return;
            case 19:
                ZalmeFenViewModel.onTermsOfUse(zalmeFenViewModel, (String) obj);
                return;
            case 20:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 21:
                ZalmeFenViewModel.onLinkCard(zalmeFenViewModel, (MasterpassLinkCardToClientResponse) obj);
                return;
            case 22:
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
            case 23:
                ZalmeFenViewModel.onPartnerTerminals(zalmeFenViewModel, (List) obj);
                return;
            case 24:
                ZalmeFenViewModel.onPartnerTerminalsError(zalmeFenViewModel, (Throwable) obj);
                return;
            case 25:
                ZalmeFenViewModel.onPaymentCardsInstallmentCount(zalmeFenViewModel, (AllocateDataPaymentOption) obj);
                return;
            case 26:
                zalmeFenViewModel.handleError(new SkipErrorException());
                return;
            case 27:
                ZalmeFenViewModel.onShowBusInstallmentInfo(zalmeFenViewModel, (Boolean) obj);
                return;
            case 28:
                ZalmeFenViewModel.onTordeLin(zalmeFenViewModel, (List) obj);
                return;
            default:
                zalmeFenViewModel.handleError(new SkipErrorException());
                zalmeFenViewModel.handleError((Throwable) obj);
                return;
        }
    }
}
