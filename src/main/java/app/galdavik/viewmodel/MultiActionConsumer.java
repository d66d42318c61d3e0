/*
 * Serves as one callback object for several unrelated sites: it can act as an RxJava Consumer, an
 * RxJava Function or a ResultCallback, and the kind given at construction decides which type the
 * stored target is cast to and what is done with the incoming value. Most kinds pass the value
 * unchanged to the target's invoke; a few act on a fragment directly. The caller must pair each
 * kind with a target of the matching type, since a mismatch shows up only as a ClassCastException
 * when the callback fires.
 */
package app.galdavik.viewmodel;

import app.callback.CallbackDispatcher;


import app.binding.SupportPlansBinding;

import app.common.model.MessageStyle;

import app.common.model.PartyRole;

import app.currency2.FlightTextUtils;

import app.flight.journey.ViewModelCallback;

import app.home.MainSessionHandler;

import app.hotel.roomselection.RoomOfferViewHolder;

import app.insurance.BaseMvpFragment;

import app.lambdas.DispatchLambda;

import app.payment.HotelPayment3dSecureFragment;

import app.ui.injection.AccountMenuHostFragment;

import alarm.dialog.JourneyListBuilder;

import analytics.ResultCallback;

import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryResponseModel;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;

import java.util.List;
import java.util.Map;

import presentation.account.MainFragment;

import app.payment.upsell.ValueHandler;





import payment.upsell.VipSupportFragment;

import io.reactivex.functions.Consumer;

public final class MultiActionConsumer implements Consumer, io.reactivex.functions.Function, ResultCallback {
    public final int kind;
    /**
     * Typed as Object because its real type differs by kind; the casts in accept and apply decide
     * it.
     */
    public final Object target;

    public MultiActionConsumer(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // ui.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((JourneyListBuilder) this.target).setCarPoolingResponse((CarPoolingGetJourneySummaryResponseModel) obj);
                return;
            case 1:
                {
                    HotelPayment3dSecureFragment fragment = (HotelPayment3dSecureFragment) this.target;
                    // Only a value of 0 triggers the cancellation handling; any other number does
                    // nothing, and a null value fails the unboxing with NullPointerException.
                    if (((Integer) obj).intValue() == 0) {
                        // Loading is hidden first, then the cancellation message is shown as an
                        // error, and the purchase response handler reached through the presenter's
                        // view gets a null response with the flags false and true.
                        fragment.hideLoading();
                        fragment.showMessage(FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_message"), MessageStyle.ERROR, PartyRole.CLIENT,
                                FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"));
                        fragment.purchaseController.presenter.getView().handlePurchaseResponse(null, false, true);
                    }
                    return;
                }
            // Kinds 2 to 12 all forward the value unchanged to a ValueHandler.
            case 2:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 3:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 4:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 5:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 6:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 7:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 8:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 9:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 10:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 11:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 12:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 14:
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 17:
                {
                    MainSessionHandler handler = (MainSessionHandler) this.target;
                    handler.invoke(obj);
                    return;
                }
            case 18:
                {
                    MainSessionHandler handler = (MainSessionHandler) this.target;
                    handler.invoke(obj);
                    return;
                }
            case 19:
                {
                    AccountMenuHostFragment hostFragment = (AccountMenuHostFragment) this.target;
                    Boolean it = (Boolean) obj;
                    // True shows MainFragment as the child and false shows MainAccountFragment; a
                    // null Boolean fails the unboxing.
                    if (it.booleanValue()) {
                        hostFragment.showChildFragment(new MainFragment());
                    } else {
                        hostFragment.showChildFragment(new MainAccountFragment());
                    }
                    return;
                }
            case 21:
                {
                    BaseMvpFragment fragment = (VipSupportFragment) this.target;
                    Boolean isCampaignPlan = (Boolean) obj;
                    // Only false unchecks the VIP support checkbox; true leaves its state as it
                    // is. The fragment's binding is cast to SupportPlansBinding to reach the
                    // checkbox.
                    if (!isCampaignPlan.booleanValue()) {
                        ((SupportPlansBinding) fragment.binding).vipSupportCheckBox.setChecked(false);
                    }
                    return;
                }
            case 22:
                ((ViewModelCallback) this.target).invoke(obj);
                return;
            case 23:
                ((ViewModelCallback) this.target).invoke(obj);
                return;
            case 24:
                ((ViewModelCallback) this.target).invoke(obj);
                return;
            case 25:
                ((ViewModelCallback) this.target).invoke(obj);
                return;
            case 27:
                ((ViewModelCallback) this.target).invoke(obj);
                return;
            case 28:
                ((ViewModelCallback) this.target).invoke(obj);
                return;
            // Every kind without its own case, including 13, 15, 16, 20, 26 and anything above 28,
            // arrives here and treats the target as a ViewModelCallback.
            default:
                ((ViewModelCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // apply has its own kind mapping: 15 calls a DispatchLambda and casts its result to List,
        // and every other kind treats the target as a Kotlin Function1 and returns its result as
        // is.
        switch (this.kind) {
            case 15:
                return (List) ((DispatchLambda) this.target).invoke(obj);
            default:
                return ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
        }
    }

    @Override
    public void onResult(Map map) {
        RoomOfferViewHolder.onRoomFeaturesAction((RoomOfferViewHolder) this.target, map);
    }
}
