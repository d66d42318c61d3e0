/*
 * One-argument callback that routes a result into the hotel payment view model, with kind choosing
 * among 29 cases (0 to 28) plus a default. The cases cover progress display, errors, Google Pay
 * payment data, checkout loading, purchase results, loaded lists such as installments and
 * contracts, Masterpass responses, form toggles and the total price. Each case casts obj to the
 * type its handler takes, some reject null first, then the view model is called and Unit is
 * returned.
 */
package app.hotel.checkout;

import androidx.lifecycle.ViewModelKt;

import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.wallet.PaymentData;
import app.coroutines.CoroutineLauncher;

public final class PaymentResultCallback extends Lambda implements Function1 {
    // Selects which view model callback this instance forwards to
    public final int kind;
    /**
     * Target of every case; it is fixed at construction and reused across invocations.
     */
    public final HotelPaymentViewModel viewModel;

    public PaymentResultCallback(HotelPaymentViewModel hotelPaymentViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = hotelPaymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind values 0 to 28 have their own case; anything else, such as 29 or -1, falls to the
        // default logout case.
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores obj and only shows progress.
                this.viewModel.showProgress();
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) obj;
                HotelPaymentViewModel viewModel = this.viewModel;
                // Progress is hidden before the null check, so a null message still ends the
                // loading state without touching the message state.
                viewModel.hideProgress();
                if (s != null) {
                    viewModel.getMessageState().update(s);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                this.viewModel.onError(throwable);
                return Unit.INSTANCE;
            }
            case 3: {
                PaymentData data = (PaymentData) obj;
                Intrinsics.checkNotNullParameter(data, "it");
                HotelPaymentViewModel viewModel = this.viewModel;
                // Processing runs in a coroutine on viewModelScope, so it is cancelled if the view
                // model is cleared; the data object is handed to ProcessPaymentDataJob unchanged.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProcessPaymentDataJob(viewModel, data, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                String activityId = (String) obj;
                Intrinsics.checkNotNullParameter(activityId, "activityId");
                HotelPaymentViewModel viewModel = this.viewModel;
                // The id is stored before loadCheckout runs, so anything loadCheckout reads from
                // the view model already holds the new id.
                viewModel.setActivityId(activityId);
                viewModel.loadCheckout();
                return Unit.INSTANCE;
            }
            case 5: {
                HotelPurchaseResponse response = (HotelPurchaseResponse) obj;
                // Throws on a null response, so a null purchase response never reaches
                // onPurchaseResult.
                Intrinsics.checkNotNull(response);
                HotelPaymentViewModel.onPurchaseResult(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 6: {
                // The raw list is passed on unchecked, so a null list or one with unexpected
                // elements reaches onInstallmentsLoaded as is; kinds 7 and 11 behave the same,
                // while kind 8 rejects null.
                List list = (List) obj;
                HotelPaymentViewModel.onInstallmentsLoaded(this.viewModel, list);
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) obj;
                HotelPaymentViewModel.onContractsLoaded(this.viewModel, list);
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                HotelPaymentViewModel.onPaymentMethodsLoaded(this.viewModel, list);
                return Unit.INSTANCE;
            }
            case 9: {
                String s = (String) obj;
                if (s != null) {
                    // A null string dispatches no event; a non-null one becomes a MessageEvent
                    // with its flag set to false.
                    MessageEvent event = new MessageEvent(s, false);
                    this.viewModel.dispatchEvent(event);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The response is not null-checked, so a null is handed to onCurrentOfferLoaded.
                HotelCurrentOfferCheckOutResponse response = (HotelCurrentOfferCheckOutResponse) obj;
                HotelPaymentViewModel.onCurrentOfferLoaded(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) obj;
                HotelPaymentViewModel.onCampaignsLoaded(this.viewModel, list);
                return Unit.INSTANCE;
            }
            case 12: {
                // Unboxing into a primitive boolean throws NullPointerException if obj is null;
                // kinds 21 and 26 unbox the same way.
                boolean booleanValue = (Boolean) obj;
                HotelPaymentViewModel.onMasterpassAccountChecked(this.viewModel, booleanValue);
                return Unit.INSTANCE;
            }
            case 13: {
                MasterpassUpdateUserResponse response = (MasterpassUpdateUserResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpassUserUpdated(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 14: {
                MasterpassValidateTransactionResponse response = (MasterpassValidateTransactionResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpassTransactionValidated(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 15: {
                MasterpassGetCardsResponse response = (MasterpassGetCardsResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpassCardsLoaded(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 16: {
                MasterpassDeleteCardResponse response = (MasterpassDeleteCardResponse) obj;
                // Kind 16 does not null-check the delete response, unlike the other Masterpass
                // response kinds 13 to 20.
                HotelPaymentViewModel.onMasterpassCardDeleted(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 17: {
                MasterpassRegisterCardResponse response = (MasterpassRegisterCardResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpassCardRegistered(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 18: {
                // Same response type as kind 15 but routed to the refresh handler, so the caller's
                // kind decides which handler sees the card list.
                MasterpassGetCardsResponse response = (MasterpassGetCardsResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpassCardsRefreshed(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 19: {
                MasterpassLinkCardToClientResponse response = (MasterpassLinkCardToClientResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpassCardLinked(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 20: {
                MasterpassPurchaseResponse response = (MasterpassPurchaseResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpassPurchaseCompleted(this.viewModel, response);
                return Unit.INSTANCE;
            }
            case 21: {
                boolean booleanValue = (Boolean) obj;
                this.viewModel.setPaymentInProgress(booleanValue);
                return Unit.INSTANCE;
            }
            case 22: {
                Throwable throwable = (Throwable) obj;
                HotelPaymentViewModel.onMasterpassError(this.viewModel, throwable);
                return Unit.INSTANCE;
            }
            case 23: {
                User user = (User) obj;
                // Writes straight into the payment model's user field; a null user is stored as
                // is, with no view model callback.
                this.viewModel.getPaymentModel().user = user;
                return Unit.INSTANCE;
            }
            case 24: {
                Boolean value = (Boolean) obj;
                // getClass() is there for its null check: a null Boolean throws
                // NullPointerException before onTermsAcceptedChanged runs; kind 25 and the default
                // use the same guard.
                value.getClass();
                HotelPaymentViewModel.onTermsAcceptedChanged(this.viewModel, value);
                return Unit.INSTANCE;
            }
            case 25: {
                Boolean value = (Boolean) obj;
                value.getClass();
                HotelPaymentViewModel.onContractsAcceptedChanged(this.viewModel, value);
                return Unit.INSTANCE;
            }
            case 26: {
                boolean booleanValue = (Boolean) obj;
                HotelPaymentViewModel.onSaveCardChanged(this.viewModel, booleanValue);
                return Unit.INSTANCE;
            }
            case 27: {
                // Accepts any Number, e.g. an Integer 120 becomes 120.0; a null obj throws
                // NullPointerException here.
                double doubleValue = ((Number) obj).doubleValue();
                HotelPaymentViewModel viewModel = this.viewModel;
                HotelPaymentViewModel.onTotalPriceChanged(viewModel, doubleValue);
                // The loading flag is cleared only after onTotalPriceChanged returns, so if that
                // handler throws, the flag stays set.
                viewModel.setPriceLoading(false);
                return Unit.INSTANCE;
            }
            case 28: {
                PaymentOption option = (PaymentOption) obj;
                Intrinsics.checkNotNullParameter(option, "paymentOption");
                HotelPaymentViewModel.onPaymentOptionSelected(this.viewModel, option);
                return Unit.INSTANCE;
            }
            default: {
                Boolean value = (Boolean) obj;
                value.getClass();
                // Handles every kind not matched above, passing the non-null Boolean on to
                // handleUserLoggedOut.
                HotelPaymentViewModel.handleUserLoggedOut(this.viewModel, value);
                return Unit.INSTANCE;
            }
        }
    }
}
