/*
 * One class serving as the callback for many unrelated screens: each interface method casts the
 * stored target to the screen or function it expects and forwards to it. accept, the RxJava
 * Consumer entry point, uses variant to choose the target's type. The other listener methods
 * ignore variant and each assume one fixed target type. openBillingInfoAction itself creates a
 * variant 24 dispatcher to carry the delete confirmation result back. A target of the wrong type
 * for the method that fires fails with ClassCastException.
 */
package app.zalmefen;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ActionType;
import app.action.BillingInfoActionListener;
import app.billing.ui.BillingInfoDetailHandler;
import app.zalmefen.card.PassengerInfoFragment;
import app.zalmefen.card.ThreeDSecureFragment;
import app.campaign5.CampaignCallback;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.home.tickets.HomeTicketsPagerFragment;
import app.home.tickets.TicketsAuthStateCallback;
import app.home.tickets.TicketsPagerCallback;
import app.payment4.DispatchLambda;
import app.seat.ui.OnViewClickListener;
import app.ticket.StringClickListener;
import app.ui.adapter.OnItemActionListener;
import app.ui.password.ChangePasswordFragment;
import adapters.BannerClickListener2;
import ticket.ui.BusTicketViewHolder;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.shared.EmailSubmitListener;
import com.zopim.android.sdk.api.ZopimChat;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;
import base.BaseViewModel;

public final class ActionDispatcher implements io.reactivex.functions.Consumer, StringClickListener, BannerClickListener2, OnViewClickListener, OnItemActionListener, BillingInfoActionListener, EmailSubmitListener {
    // Selects which of the bundled callbacks this instance runs; target is cast accordingly.
    public final int variant;
    /**
     * Cast by every method to the type that method expects, so the creator must pass an object
     * matching the callback the instance will serve.
     */
    public final Object target;

    /**
     * Nothing here ties variant to the target's type; a mismatch shows up only when the callback
     * fires.
     */
    public ActionDispatcher(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Needs a BillingInfoActivity target. Create and update both open the detail screen with
     * request code 9, and update also passes the chosen billing information as an extra. Any other
     * action type is treated as a delete, which first asks for confirmation.
     */
    public void openBillingInfoAction(int i, BillingInformation billingInformation) {
        BillingInfoActivity billingInfoActivity = (BillingInfoActivity) this.target;
        Intent intent = new Intent(billingInfoActivity, BillingInfoDetailActivity.class);
        if (i == ActionType.ACTION_TYPE_CREATE) {
            billingInfoActivity.startActivityForResult(intent, 9);
        } else if (i == ActionType.ACTION_TYPE_UPDATE) {
            intent.putExtra(IntentKeys.BILLING_INFORMATION, billingInformation);
            billingInfoActivity.startActivityForResult(intent, 9);
        } else {
            // The alert result is observed on the Android main thread and fed to a new variant 24
            // dispatcher, whose accept forwards it to a DispatchLambda holding the activity and
            // the billing information; the subscription is registered with the activity through
            // addDisposable.
            billingInfoActivity.addDisposable(billingInfoActivity.showAlert(FlightTextUtils.getLocalizedHtml("billing_info_delete_info_message"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("billing_info_delete_info_title"), FlightTextUtils.getLocalizedHtml("give_up"), FlightTextUtils.getLocalizedHtml("delete")).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(24, new DispatchLambda(billingInfoActivity, 7, billingInformation))));
        }
    }

    @Override
    public void accept(Object obj) {
        // Each case casts target to a different callback type and passes the emitted value through
        // unchanged; any variant without a case reaches default and the value is dropped.
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 2:
                ((Function1) obj2).invoke(obj);
                return;
            case 6:
                ((CampaignCallback) obj2).invoke(obj);
                return;
            case 7:
                ((CampaignCallback) obj2).invoke(obj);
                return;
            case 8:
                ((CampaignCallback) obj2).invoke(obj);
                return;
            case 9:
                ((CampaignCallback) obj2).invoke(obj);
                return;
            case 10:
                ((CampaignCallback) obj2).invoke(obj);
                return;
            case 12:
                ((TicketsAuthStateCallback) obj2).invoke(obj);
                return;
            case 14:
                TicketsPagerCallback ticketsPagerCallback = (TicketsPagerCallback) obj2;
                ticketsPagerCallback.invoke(obj);
                return;
            case 15:
                TicketsPagerCallback ticketsPagerCallback2 = (TicketsPagerCallback) obj2;
                ticketsPagerCallback2.invoke(obj);
                return;
            case 17:
                TicketsPagerCallback ticketsPagerCallback3 = (TicketsPagerCallback) obj2;
                ticketsPagerCallback3.invoke(obj);
                return;
            // Expects an Integer emission and acts only on 0: it hides loading, shows the message
            // under the payment_purchase_cancelled keys, and hands the session's purchase response
            // with false to the hosting ZalmeFenActivity. Any other value does nothing.
            case 18:
                ThreeDSecureFragment threeDSecureFragment = (ThreeDSecureFragment) obj2;
                Integer num = (Integer) obj;
                threeDSecureFragment.getClass();
                if (num.intValue() == 0) {
                    threeDSecureFragment.hideLoading();
                    threeDSecureFragment.showMessage(FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_message"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"));
                    ((ZalmeFenActivity) threeDSecureFragment.getActivity()).handlePurchaseResponse(threeDSecureFragment.session.purchaseResponseData, false);
                    return;
                }
                return;
            case 21:
                Function1 stateChangeAction = (Function1) obj2;
                stateChangeAction.invoke(obj);
                return;
            case 24:
                DispatchLambda dispatchLambda = (DispatchLambda) obj2;
                dispatchLambda.invoke(obj);
                return;
            case 25:
                BillingInfoDetailHandler billingInfoDetailHandler = (BillingInfoDetailHandler) obj2;
                billingInfoDetailHandler.invoke(obj);
                return;
            case 26:
                ((DispatchLambda) obj2).invoke(obj);
                return;
            default:
                // The default kind's target (BaseViewModel.handleResultCode) is split out to
                // OtherVersionActionDispatcherCases: no screen builds it.
                return;
        }
    }

    /**
     * Needs a ChangePasswordFragment target, to which the submitted email is handed for a password
     * reset request.
     */
    @Override
    public void onEmailSubmitted(String str) {
        ChangePasswordFragment.requestPasswordReset((ChangePasswordFragment) this.target, str);
    }

    /**
     * Needs a PassengerInfoFragment target. It scrolls the passenger list toward position i, then
     * switches the pager to the same page without animation.
     */
    @Override
    public void onItemAction(int i, Object obj) {
        Passenger passenger = (Passenger) obj;
        PassengerInfoFragment passengerInfoFragment = (PassengerInfoFragment) this.target;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (passengerInfoFragment.binding).passengerInfoPassengersRecyclerView.getLayoutManager();
        // Half the span between the first and last visible positions; for example, first 2 and
        // last 8 give 3, which is then set as the list's horizontal scroll offset.
        int S0 = (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) / 2;
        passengerInfoFragment.binding.passengerInfoPassengersRecyclerView.smoothScrollToPosition(i);
        passengerInfoFragment.binding.passengerInfoPassengersRecyclerView.setScrollX(S0);
        passengerInfoFragment.binding.passengerInfoPassengersViewPager.setCurrentItem(i, false);
    }

    /**
     * Needs a HomeTicketsPagerFragment target. When the session holds a user, live support opens
     * prefilled with that user's name, phone and email; otherwise those are passed as null.
     */
    @Override
    public void onClick(View view) {
        HomeTicketsPagerFragment homeTicketsPagerFragment = (HomeTicketsPagerFragment) this.target;
        if (homeTicketsPagerFragment.session.user != null) {
            CytavexActivity cytavexActivity = (CytavexActivity) homeTicketsPagerFragment.getActivity();
            User user = homeTicketsPagerFragment.session.user;
            ChatHelper.openLiveSupport(cytavexActivity, user.fullName, user.phone, user.email, (String) null, "");
        } else {
            ChatHelper.openLiveSupport((CytavexActivity) homeTicketsPagerFragment.getActivity(), (String) null, (String) null, (String) null, (String) null, "");
        }
        // Runs after either branch, so the chat tracking event is recorded whether or not a user
        // is logged in.
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"));
    }

    /**
     * Needs a BusTicketViewHolder target; the getClass() call throws if it is null. The clicked
     * string is copied to the clipboard with the localized PNR label.
     */
    @Override
    public void onClick(String str) {
        BusTicketViewHolder busTicketViewHolder = (BusTicketViewHolder) this.target;
        busTicketViewHolder.getClass();
        UiUtils.copyPnrToClipboard(busTicketViewHolder.activity, str, FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
    }
}
