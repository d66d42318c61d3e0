/*
 * Handles the results that reach the payment result screen, with one Function1 class acting as
 * several callbacks. The callbackType fixed at construction selects a branch, and invoke casts its
 * argument to the type that branch expects before updating the held GalriBexActivity and
 * analytics. Branches cover the login check, opening live support, saving a passenger and its
 * failure, upsell purchase results and their failure, cross-sell banners, and the saved-passenger
 * list. The upsell branch shares a retry counter with the activity and starts a status timer once
 * before it reports failure.
 */
package app.galribex;

import android.view.View;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.binding.BusTravelInsuranceBinding;
import app.binding.VipSupportUpsellBinding;
import app.ui.adapter.BaseListAdapter;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PurchasedBusTicket;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.PurchaseUpsellResponseData;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.zopim.android.sdk.api.ZopimChat;

import app.payment.upsell.PaymentResultPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * super(1) makes this a one-argument Kotlin lambda. callbackType values 0 to 6 pick a named branch
 * and any other value runs the default branch, so the argument's runtime type must match that
 * branch or the cast in invoke throws ClassCastException.
 */
public final class PaymentResultCallback extends Lambda implements Function1 {
    public final int callbackType;
    /**
     * The activity is the only state held, and every branch reads or writes it, including its
     * session, bindings, ticket list adapter, retry counter and presenter.
     */
    public final GalriBexActivity activity;

    public PaymentResultCallback(GalriBexActivity galriBexActivity, int i) {
        super(1);
        this.callbackType = i;
        this.activity = galriBexActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        GalriBexActivity galriBexActivity = this.activity;
        switch (this.callbackType) {
            case 0:
                // The Boolean is unboxed, so a null value throws. True with a logged-in session
                // tracks the logged-in event, true without login tracks the registered-user event,
                // and false does nothing; for example, true with isLogin false reaches the second
                // event.
                Boolean it = (Boolean) obj;
                if (!it.booleanValue() || !galriBexActivity.session.isLogin) {
                    if (!it.booleanValue()) {
                        break;
                    } else {
                        galriBexActivity.trackEvent("Payment Success - Bus", "Membership", "Registered User Detected ");
                        Bundle params = new Bundle();
                        params.putString("label", "registered_user_detected");
                        break;
                    }
                } else {
                    galriBexActivity.trackEvent("Payment Success - Bus", "Membership", "Loggedin User Detected ");
                    Bundle params2 = new Bundle();
                    params2.putString("label", "loggedin_user_detected");
                    break;
                }
            case 1:
                // Only the number 0 opens live support, and any other value leaves the screen
                // unchanged. With a session user, that user's name, phone and email plus the
                // session notes prefill the chat; otherwise all four are passed as null. In both
                // cases the chat event is tracked after support is opened.
                if (((Number) obj).intValue() == 0) {
                    CytavexSession cytavexSession = galriBexActivity.session;
                    User user = cytavexSession.user;
                    if (user != null) {
                        ChatHelper.openLiveSupport(galriBexActivity, user.fullName, user.phone, user.email, cytavexSession.notes, "android-otobusbiletiodemewebview");
                    } else {
                        ChatHelper.openLiveSupport(galriBexActivity, null, null, null, null, "android-otobusbiletiodemewebview");
                    }
                    ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"));
                    break;
                }
                break;
            case 2:
                Passenger it2 = (Passenger) obj;
                // A null passenger signals that saving failed and selects the error text and error
                // style, while a non-null one selects the success pair. The title and the message
                // call are the same for both outcomes, so the user always sees a message before
                // the tracking below.
                String string = FlightTextUtils.getLocalizedHtml(it2 == null ? "saved_passengers_create_error_message" : "saved_passengers_create_success_message");
                MessageStyle style = it2 == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
                String title = FlightTextUtils.getLocalizedHtml("saved_passengers_create_title");
                galriBexActivity.showMessage(string, style, PartyRole.CLIENT, title);
                if (it2 != null) {
                    // On success the adapter must already be set, since checkNotNull throws
                    // otherwise. Its current items are passed to markAlreadyTordeLin together with
                    // a one-element list holding the saved passenger, and notifyDataSetChanged
                    // then redraws every row rather than a single position.
                    BaseListAdapter ticketListAdapter = galriBexActivity.getTicketListAdapter();
                    Intrinsics.checkNotNull(ticketListAdapter);
                    List items = ticketListAdapter.dataList;
                    Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                    galriBexActivity.markAlreadyTordeLin(items, CollectionsKt.listOf(it2));
                    RecyclerView.Adapter adapter = galriBexActivity.getTicketListAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    galriBexActivity.trackEvent("Payment Success - Bus", "Membership", "Store Passenger Succeeded");
                    Bundle params3 = new Bundle();
                    params3.putString("label", "store_passenger_succeeded");
                    break;
                } else {
                    // Failure tracks the same store-failed event as case 3, after the error
                    // message has been shown.
                    galriBexActivity.trackEvent("Payment Success - Bus", "Membership", "Store Passenger Failed");
                    Bundle params4 = new Bundle();
                    params4.putString("label", "store_passenger_failed");
                    break;
                }
            case 3:
                // Receives the error of the save request. The Throwable is not inspected and no
                // message is shown; only the store-failed event is tracked.
                Throwable it3 = (Throwable) obj;
                galriBexActivity.trackEvent("Payment Success - Bus", "Membership", "Store Passenger Failed");
                Bundle params5 = new Bundle();
                params5.putString("label", "store_passenger_failed");
                break;
            case 4:
                // Receives the upsell results. A null list throws in the parameter check, and an
                // empty list changes nothing. Each item is routed by its partner code: the two
                // insurance codes update the insurance card, the prioritized-support code updates
                // the VIP support card, and any other code is skipped.
                List<PurchaseUpsellResponseData> purchaseUpsellResponseData = (List) obj;
                Intrinsics.checkNotNullParameter(purchaseUpsellResponseData, "purchaseUpsellResponseData");
                for (PurchaseUpsellResponseData purchaseUpsell : purchaseUpsellResponseData) {
                    if (Intrinsics.areEqual(purchaseUpsell.key.partnerCode, "Hepstar") || Intrinsics.areEqual(purchaseUpsell.key.partnerCode, "OBBusRefundGuaranteeUpsell")) {
                        BusTravelInsuranceBinding insuranceStatusBinding = galriBexActivity.getInsuranceStatusBinding();
                        Intrinsics.checkNotNull(insuranceStatusBinding);
                        // The header, card and status text are made visible before the outcome is
                        // checked, so they stay visible in the success, retry and failure paths
                        // alike.
                        insuranceStatusBinding.busTravelInsuranceStatusHeaderTextView.setVisibility(View.VISIBLE);
                        BusTravelInsuranceBinding insuranceStatusBinding2 = galriBexActivity.getInsuranceStatusBinding();
                        Intrinsics.checkNotNull(insuranceStatusBinding2);
                        insuranceStatusBinding2.busTravelInsuranceCardView.setVisibility(View.VISIBLE);
                        BusTravelInsuranceBinding insuranceStatusBinding3 = galriBexActivity.getInsuranceStatusBinding();
                        Intrinsics.checkNotNull(insuranceStatusBinding3);
                        insuranceStatusBinding3.travelInsuranceStatusTextView.setVisibility(View.VISIBLE);
                        // On success the loader is hidden and the status text is filled from a
                        // localized template, with the first ticket's passenger email as its
                        // single argument. Html.fromHtml then parses the formatted text as HTML.
                        // The ticket list must be non-null and non-empty, because get(0) throws on
                        // an empty list.
                        if (purchaseUpsell.value.success) {
                            BusTravelInsuranceBinding insuranceStatusBinding4 = galriBexActivity.getInsuranceStatusBinding();
                            Intrinsics.checkNotNull(insuranceStatusBinding4);
                            insuranceStatusBinding4.loadingGalriBex.hide();
                            BusTravelInsuranceBinding insuranceStatusBinding5 = galriBexActivity.getInsuranceStatusBinding();
                            Intrinsics.checkNotNull(insuranceStatusBinding5);
                            TextView textView = insuranceStatusBinding5.travelInsuranceStatusTextView;
                            String string2 = FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_success_text");
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            List<PurchasedBusTicket> tickets = galriBexActivity.getTicketList();
                            Intrinsics.checkNotNull(tickets);
                            textView.setText(Html.fromHtml(String.format(string2, Arrays.copyOf(new Object[]{tickets.get(0).passenger.email}, 1))));
                            galriBexActivity.trackEvent("Payment Success - Bus", "Cancellation Insurance", "Cancellation Insurance PurchaseSuccess");
                            // The result's state must be non-null, otherwise the expression check
                            // throws before the partner tracking call receives it.
                            String upSellPartnerId = purchaseUpsell.value.state;
                            Intrinsics.checkNotNullExpressionValue(upSellPartnerId, "state");
                            galriBexActivity.trackHepstarEvent(upSellPartnerId);
                            galriBexActivity.trackEvent("Bus Checkout", "Insurance", "Insurance Purchase Succeeded");
                            Bundle params6 = new Bundle();
                            params6.putString("label", "insurance_purchase_succeeded");
                        } else if (galriBexActivity.getCounter() < 1) {
                            galriBexActivity.startUpsellStatusTimer();
                            galriBexActivity.setCounter(galriBexActivity.getCounter() + 1);
                        } else {
                            // Once the retry is spent, the loader is hidden, the insurance error
                            // text is shown and the failure events are recorded, including a fixed
                            // code passed to the partner tracking call.
                            BusTravelInsuranceBinding insuranceStatusBinding6 = galriBexActivity.getInsuranceStatusBinding();
                            Intrinsics.checkNotNull(insuranceStatusBinding6);
                            insuranceStatusBinding6.loadingGalriBex.hide();
                            BusTravelInsuranceBinding insuranceStatusBinding7 = galriBexActivity.getInsuranceStatusBinding();
                            Intrinsics.checkNotNull(insuranceStatusBinding7);
                            insuranceStatusBinding7.travelInsuranceStatusTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_error_text"));
                            galriBexActivity.trackEvent("Payment Success - Bus", "Cancellation Insurance", "Cancellation Insurance PurchaseError");
                            BusTravelInsuranceBinding insuranceStatusBinding8 = galriBexActivity.getInsuranceStatusBinding();
                            Intrinsics.checkNotNull(insuranceStatusBinding8);
                            insuranceStatusBinding8.travelInsuranceStatusTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_error_text"));
                            galriBexActivity.trackHepstarEvent("97");
                            galriBexActivity.trackEvent("Bus Checkout", "Insurance", "Insurance Purchase Failed");
                            Bundle params7 = new Bundle();
                            params7.putString("label", "insurance_purchase_failed");
                        }
                    } else if (Intrinsics.areEqual(purchaseUpsell.key.partnerCode, "OBPrioritizedSupportUpsell")) {
                        VipSupportUpsellBinding vipSupportUpsellBinding = galriBexActivity.getLayoutVipSupportUpsellBinding();
                        Intrinsics.checkNotNull(vipSupportUpsellBinding);
                        vipSupportUpsellBinding.vipSupportUpsellCardView.setVisibility(View.VISIBLE);
                        VipSupportUpsellBinding vipSupportUpsellBinding2 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                        Intrinsics.checkNotNull(vipSupportUpsellBinding2);
                        vipSupportUpsellBinding2.vipSupportUpsellHeaderLabel.setVisibility(View.VISIBLE);
                        VipSupportUpsellBinding vipSupportUpsellBinding3 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                        Intrinsics.checkNotNull(vipSupportUpsellBinding3);
                        vipSupportUpsellBinding3.vipSupportStatusText.setVisibility(View.VISIBLE);
                        if (purchaseUpsell.value.success) {
                            // The loader hidden here lives on the insurance binding, so a VIP
                            // result also ends that shared loading indicator. The success text is
                            // built the same way as the insurance one, from the first ticket's
                            // passenger email.
                            BusTravelInsuranceBinding insuranceStatusBinding9 = galriBexActivity.getInsuranceStatusBinding();
                            Intrinsics.checkNotNull(insuranceStatusBinding9);
                            insuranceStatusBinding9.loadingGalriBex.hide();
                            VipSupportUpsellBinding vipSupportUpsellBinding4 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                            Intrinsics.checkNotNull(vipSupportUpsellBinding4);
                            TextView textView2 = vipSupportUpsellBinding4.vipSupportStatusText;
                            String string3 = FlightTextUtils.getLocalizedHtml("vip_support_upsell_payment_result_success_text");
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            List<PurchasedBusTicket> tickets2 = galriBexActivity.getTicketList();
                            Intrinsics.checkNotNull(tickets2);
                            textView2.setText(Html.fromHtml(String.format(string3, Arrays.copyOf(new Object[]{tickets2.get(0).passenger.email}, 1))));
                            galriBexActivity.trackEvent("Payment Success - Bus", "VIP Support Insurance", "VIP Support Insurance PurchaseSuccess");
                        } else if (galriBexActivity.getCounter() < 1) {
                            galriBexActivity.startUpsellStatusTimer();
                            galriBexActivity.setCounter(galriBexActivity.getCounter() + 1);
                        } else {
                            BusTravelInsuranceBinding insuranceStatusBinding10 = galriBexActivity.getInsuranceStatusBinding();
                            Intrinsics.checkNotNull(insuranceStatusBinding10);
                            insuranceStatusBinding10.loadingGalriBex.hide();
                            VipSupportUpsellBinding vipSupportUpsellBinding5 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                            Intrinsics.checkNotNull(vipSupportUpsellBinding5);
                            vipSupportUpsellBinding5.vipSupportStatusText.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_payment_result_error_text"));
                            galriBexActivity.trackEvent("Payment Success - Bus", "VIP Support Insurance", "VIP Support Insurance PurchaseError");
                        }
                    } else {
                        // Items with any other partner code leave both cards untouched.
                        continue;
                    }
                }
                break;
            case 5:
                // Receives the error of the whole upsell request, so with no per-item result the
                // loader is hidden and both the insurance and VIP support cards are revealed with
                // their error texts. The counter is neither read nor changed, so this path never
                // starts the retry timer.
                Throwable it4 = (Throwable) obj;
                BusTravelInsuranceBinding insuranceStatusBinding11 = galriBexActivity.getInsuranceStatusBinding();
                Intrinsics.checkNotNull(insuranceStatusBinding11);
                insuranceStatusBinding11.loadingGalriBex.hide();
                BusTravelInsuranceBinding insuranceStatusBinding12 = galriBexActivity.getInsuranceStatusBinding();
                Intrinsics.checkNotNull(insuranceStatusBinding12);
                insuranceStatusBinding12.busTravelInsuranceStatusHeaderTextView.setVisibility(View.VISIBLE);
                BusTravelInsuranceBinding insuranceStatusBinding13 = galriBexActivity.getInsuranceStatusBinding();
                Intrinsics.checkNotNull(insuranceStatusBinding13);
                insuranceStatusBinding13.busTravelInsuranceCardView.setVisibility(View.VISIBLE);
                BusTravelInsuranceBinding insuranceStatusBinding14 = galriBexActivity.getInsuranceStatusBinding();
                Intrinsics.checkNotNull(insuranceStatusBinding14);
                insuranceStatusBinding14.travelInsuranceStatusTextView.setVisibility(View.VISIBLE);
                galriBexActivity.trackEvent("Payment Success - Bus", "Cancellation Insurance", "Cancellation Insurance PurchaseError");
                BusTravelInsuranceBinding insuranceStatusBinding15 = galriBexActivity.getInsuranceStatusBinding();
                Intrinsics.checkNotNull(insuranceStatusBinding15);
                insuranceStatusBinding15.travelInsuranceStatusTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_error_text"));
                VipSupportUpsellBinding vipSupportUpsellBinding6 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                Intrinsics.checkNotNull(vipSupportUpsellBinding6);
                vipSupportUpsellBinding6.vipSupportUpsellCardView.setVisibility(View.VISIBLE);
                VipSupportUpsellBinding vipSupportUpsellBinding7 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                Intrinsics.checkNotNull(vipSupportUpsellBinding7);
                vipSupportUpsellBinding7.vipSupportUpsellHeaderLabel.setVisibility(View.VISIBLE);
                VipSupportUpsellBinding vipSupportUpsellBinding8 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                Intrinsics.checkNotNull(vipSupportUpsellBinding8);
                vipSupportUpsellBinding8.vipSupportStatusText.setVisibility(View.VISIBLE);
                VipSupportUpsellBinding vipSupportUpsellBinding9 = galriBexActivity.getLayoutVipSupportUpsellBinding();
                Intrinsics.checkNotNull(vipSupportUpsellBinding9);
                vipSupportUpsellBinding9.vipSupportStatusText.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_payment_result_error_text"));
                galriBexActivity.trackHepstarEvent("97");
                galriBexActivity.trackEvent("Payment Success - Bus", "VIP Support Insurance", "VIP Support Insurance PurchaseError");
                galriBexActivity.trackEvent("Bus Checkout", "Insurance", "Insurance Purchase Failed");
                Bundle params8 = new Bundle();
                params8.putString("label", "insurance_purchase_failed");
                break;
            case 6:
                // The banner response is handed to the activity unchanged, and the cast throws if
                // another type arrives.
                galriBexActivity.showCrossSellBanners((ListBannerResponseModel) obj);
                break;
            default:
                // Receives the saved-passenger list and stores it on the activity first, so the
                // stored list is kept even when the steps below stop early. The rest runs only
                // when both the stored list and the adapter's items are non-null and non-empty.
                List<Passenger> passengers = (List) obj;
                galriBexActivity.setTordeLin(passengers);
                if ((galriBexActivity.getTordeLin() != null) && (!galriBexActivity.getTordeLin().isEmpty())) {
                    BaseListAdapter ticketListAdapter2 = galriBexActivity.getTicketListAdapter();
                    Intrinsics.checkNotNull(ticketListAdapter2);
                    if ((ticketListAdapter2.dataList != null) && (!galriBexActivity.getTicketListAdapter().dataList.isEmpty())) {
                        BaseListAdapter ticketListAdapter3 = galriBexActivity.getTicketListAdapter();
                        Intrinsics.checkNotNull(ticketListAdapter3);
                        List ticketItems = ticketListAdapter3.dataList;
                        Intrinsics.checkNotNullExpressionValue(ticketItems, "getItems(...)");
                        // Tickets are marked against the whole stored list, and the list is
                        // redrawn, before any new passenger is considered.
                        galriBexActivity.markAlreadyTordeLin(ticketItems, galriBexActivity.getTordeLin());
                        RecyclerView.Adapter adapter2 = galriBexActivity.getTicketListAdapter();
                        Intrinsics.checkNotNull(adapter2);
                        adapter2.notifyDataSetChanged();
                        // Without a passenger selected for saving, the work ends after the
                        // refresh.
                        if (galriBexActivity.getSelectedPassengerForSaving() != null) {
                            List<Passenger> tordeLin = galriBexActivity.getTordeLin();
                            Intrinsics.checkNotNull(tordeLin);
                            Passenger selectedPassengerForSaving = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving);
                            String name = selectedPassengerForSaving.name;
                            Intrinsics.checkNotNullExpressionValue(name, "name");
                            // Each saved passenger's first and last name, joined by one space, is
                            // compared with the selected passenger's name. The fast check
                            // lowercases both in the Turkish locale and trims only the joined
                            // name; the slow check runs only when the fast one passes, and it
                            // uppercases and trims both sides. For example, firstName Ab and
                            // lastName Cd join to ab cd, which equals the selected name Ab Cd
                            // lowercased; both sides then uppercase to AB CD, so the loop returns
                            // early.
                            for (Passenger passenger : tordeLin) {
                                Locale turkishLocale = new Locale("tr", "TR");
                                String join = passenger.firstName + " " + passenger.lastName;
                                String lowerCase = join.toLowerCase(turkishLocale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                // trims leading and trailing characters <= ' '
                                int length = lowerCase.length() - 1;
                                // The loop walks startIndex forward past blank characters, then
                                // walks length back the same way. For example, for "  ab " length
                                // starts at 4, startIndex stops at 2, length drops to 3, and
                                // subSequence(2, 4) gives ab. An empty or all-blank string ends
                                // with startIndex past length and yields an empty string.
                                boolean startFound = false;
                                int startIndex = 0;
                                while (startIndex <= length) {
                                    int index = !startFound ? startIndex : length;
                                    // Intrinsics.compare against 32 gives a value at or below zero
                                    // for the space and for every control character, so all of
                                    // them count as blank.
                                    int checkedIndex = Intrinsics.compare((int) lowerCase.charAt(index), 32);
                                    boolean isWhitespace = checkedIndex <= 0;
                                    if (!startFound) {
                                        if (!isWhitespace) {
                                            startFound = true;
                                        } else {
                                            startIndex++;
                                        }
                                    } else if (!isWhitespace) {
                                        break;
                                    } else {
                                        length--;
                                    }
                                }
                                String realFullNameForFastCheck = lowerCase.subSequence(startIndex, length + 1).toString();
                                String lowerCase2 = name.toLowerCase(turkishLocale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                // A failed fast check skips the uppercase work and moves on to the
                                // next saved passenger.
                                if (Intrinsics.areEqual(realFullNameForFastCheck, lowerCase2)) {
                                    String upperCase = join.toUpperCase(turkishLocale);
                                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                    int length2 = upperCase.length() - 1;
                                    boolean startFound2 = false;
                                    int startIndex2 = 0;
                                    while (startIndex2 <= length2) {
                                        int index2 = !startFound2 ? startIndex2 : length2;
                                        int checkedIndex2 = Intrinsics.compare((int) upperCase.charAt(index2), 32);
                                        boolean isWhitespace = checkedIndex2 <= 0;
                                        if (!startFound2) {
                                            if (!isWhitespace) {
                                                startFound2 = true;
                                            } else {
                                                startIndex2++;
                                            }
                                        } else if (!isWhitespace) {
                                            break;
                                        } else {
                                            length2--;
                                        }
                                    }
                                    String realFullNameForSlowCheck = upperCase.subSequence(startIndex2, length2 + 1).toString();
                                    String upperCase2 = name.toUpperCase(turkishLocale);
                                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                                    // Unlike in the fast check, the selected name is trimmed here
                                    // as well before the comparison.
                                    int length3 = upperCase2.length() - 1;
                                    boolean startFound3 = false;
                                    int startIndex3 = 0;
                                    while (startIndex3 <= length3) {
                                        int index3 = !startFound3 ? startIndex3 : length3;
                                        int checkedIndex3 = Intrinsics.compare((int) upperCase2.charAt(index3), 32);
                                        boolean isWhitespace = checkedIndex3 <= 0;
                                        if (!startFound3) {
                                            if (!isWhitespace) {
                                                startFound3 = true;
                                            } else {
                                                startIndex3++;
                                            }
                                        } else if (!isWhitespace) {
                                            break;
                                        } else {
                                            length3--;
                                        }
                                    }
                                    // Both checks must agree for a match, and returning from
                                    // inside the loop skips the create call below.
                                    if (!Intrinsics.areEqual(realFullNameForSlowCheck, upperCase2.subSequence(startIndex3, length3 + 1).toString())) {
                                        continue;
                                    } else {
                                        // passenger is already saved
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    continue;
                                }
                            }
                            // Reached only when no saved passenger matched. First and last name
                            // are both derived from the selected passenger's single name through
                            // extractLastWord, called with true and with false. The identity,
                            // nationality, gender and hesCode fields are copied across as they
                            // are.
                            Passenger newPassenger = new Passenger();
                            Passenger selectedPassengerForSaving2 = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving2);
                            newPassenger.firstName = FormatUtils.extractLastWord(selectedPassengerForSaving2.name, true);
                            Passenger selectedPassengerForSaving3 = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving3);
                            newPassenger.lastName = FormatUtils.extractLastWord(selectedPassengerForSaving3.name, false);
                            Passenger selectedPassengerForSaving4 = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving4);
                            newPassenger.govId = selectedPassengerForSaving4.govId;
                            Passenger selectedPassengerForSaving5 = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving5);
                            newPassenger.passportNo = selectedPassengerForSaving5.passportNo;
                            Passenger selectedPassengerForSaving6 = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving6);
                            newPassenger.nationality = selectedPassengerForSaving6.nationality;
                            Passenger selectedPassengerForSaving7 = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving7);
                            newPassenger.gender = selectedPassengerForSaving7.gender;
                            Passenger selectedPassengerForSaving8 = galriBexActivity.getSelectedPassengerForSaving();
                            Intrinsics.checkNotNull(selectedPassengerForSaving8);
                            newPassenger.hesCode = selectedPassengerForSaving8.hesCode;
                            // The presenter must exist, since checkNotNull throws otherwise, and
                            // it receives the newly built passenger.
                            PaymentResultPresenter galriBexViewModel = galriBexActivity.getGalriBexViewModel();
                            Intrinsics.checkNotNull(galriBexViewModel);
                            galriBexViewModel.createOrUpdatePassenger(newPassenger);
                            break;
                        }
                    }
                }
                break;
        }
        // Every branch that does not return early ends here with Unit, the value a Kotlin function
        // that returns nothing gives back.
        return Unit.INSTANCE;
    }
}
