/*
 * Routes a view click to one of many handlers, chosen by an integer action code, and each handler
 * acts on one target object captured at construction. onClick switches on action and casts target
 * to the type that branch expects. It then dismisses a dialog, goes back, fires a listener, or
 * runs form or seat-selection logic. No state is kept beyond the two final fields, but several
 * branches write into the target: cell selection types, a session flag, the text of a search
 * field. The target must have the right type for its action, because a mismatch only fails when
 * the click happens; RouteAlertViewHolder, for one, passes action 0 and itself.
 */
package app.journeylist.holder;

import app.banner.BannerAdapter;
import app.bus.seat.BusSeatConstants;
import app.common.ClickTargetHolder;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.dialog.WebContentDialogFragment;
import app.insurance.BusInfoPagerFragment;
import app.cytavex.analytics.ActionTypes;
import app.cytavex.analytics.SavedPassengerActionListener;
import app.seat.ui.DatePickerFragment;
import app.seat.ui.InfoBottomSheet;
import app.seat.ui.VoidCallback;
import tordelin.ui.SavedPassengerHeaderViewHolder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;


import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryVehicleFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryVehiclePassengerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment;
import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
/**
 * ClickDispatcher: farklı ekranlardaki tıklama olaylarını action değerine göre ilgili hedef nesneye yönlendiren ortak View$OnClickListener sınıfıdır.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 15 to 20, values above 28 and negative values
     * have no case of their own, so they reach the default LoginFragment branch.
     */
    public final int action;

    /**
     * Receives the click. Its runtime type must match the cast in the branch picked by action. In
     * case 3 it must instead be a ClickTargetHolder whose own target field holds an
     * InfoBottomSheet.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong pairing of action and target shows up only on
     * the first click, as a ClassCastException or a null failure.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * The clicked view v is never read; the outcome depends only on action and target.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The holder's static handler does the null check on its listener, so this branch
                // adds none.
                RouteAlertViewHolder.onSetAlertClick((RouteAlertViewHolder) target);
                break;
            case 1:
                Function0 onItemClickListener =
                        BannerAdapter.getOnItemClickListener((BannerAdapter) target);
                // The banner may have no click callback, and then the click is simply ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.invoke();
                }
                break;
            case 2:
                // Cases 2, 9, 13 and 14 all hand off to the activity's own back handling, so a
                // click behaves like a system back press.
                FerryJourneyListActivity ferryJourneyListActivity =
                        (FerryJourneyListActivity) target;
                ferryJourneyListActivity.onBackPressed();
                break;
            case 3:
                // The sheet is read from the wrapper's target field at click time; the wrapper
                // itself is not the sheet.
                InfoBottomSheet infoBottomSheet = (InfoBottomSheet) ((ClickTargetHolder) target).target;
                infoBottomSheet.dismiss();
                break;
            case 4:
                ((DatePickerFragment) target).dismissDialog();
                break;
            case 5:
                VoidCallback voidCallback =
                        ((CytavexPickerLayout) target).pickerActionListener;
                // The picker's listener is optional, so with none set this click has no effect.
                if (voidCallback != null) {
                    voidCallback.onDismissed();
                }
                break;
            case 6:
                CytavexQuickFilterOtherFiltersLayout.emitFilterClick((CytavexQuickFilterOtherFiltersLayout) target);
                break;
            case 7:
                ((CytavexSearchEditText) target).editText.setText("");
                break;
            // Boş koltuk yoksa alarm akışını tetikler, aksi halde seçili koltuklardan yolcu listesi oluşturur.
            case 8:
                CytavexSeatSelectionLayout seatSelectionLayout =
                        (CytavexSeatSelectionLayout) target;
                // requireNonNull throws if the seat count is null. Only a count of exactly zero
                // takes the alert path; every other value, negatives included, builds passengers.
                if (java.util.Objects.requireNonNull(
                        seatSelectionLayout.galdaVik.availableSeats) == 0) {
                    // With no alert listener attached, a click on a sold-out layout does nothing.
                    if (seatSelectionLayout.createBusAlertListener != null) {
                        seatSelectionLayout.createBusAlertListener.onTriggered();
                    }
                } else {
                    // A fresh list is built on each click, so repeated clicks each deliver a new
                    // list to the listener.
                    ArrayList arrayList = new ArrayList<>();
                    Iterator<GaldaVikDetailsCell> it =
                            seatSelectionLayout.selectedCells.iterator();
                    while (it.hasNext()) {
                        GaldaVikDetailsCell next = it.next();
                        // pricing is a one-based index into the layout's pricing list, so a cell
                        // with pricing 2 reads pricings.get(1). A value of 0, or one past the list
                        // size, throws IndexOutOfBoundsException. Every passenger gets the adult
                        // price.
                        double adultPrice =
                                seatSelectionLayout.viewModel.galdaVikDetails.layout.pricings
                                        .get(next.pricing - 1).prices.adult;
                        // A null or empty type is overwritten on the cell object itself, so the
                        // default stays in selectedCells after this click. It also means the
                        // equals call below is never made on null.
                        if (TextUtils.isEmpty(next.selectionType)) {
                            next.selectionType = BusSeatConstants.SEAT_TYPE_PREPARED_M;
                        }
                        // The Boolean is true exactly when the type equals SEAT_TYPE_PREPARED_M,
                        // which includes every cell defaulted just above. The passenger type
                        // string is always "Adult".
                        arrayList.add(
                                new Passenger(
                                        Integer.valueOf(next.seat), Boolean.valueOf(next.selectionType.equals(BusSeatConstants.SEAT_TYPE_PREPARED_M)), Double.valueOf(adultPrice), "Adult"));
                    }
                    // The listener gets the list before the funnel event is tracked, so the event
                    // is recorded only if this call returns normally.
                    seatSelectionLayout.seatSelectionConfirmListener.onSelectionChanged(arrayList);
                    // The layout's context must be a CytavexActivity, or the cast throws.
                    CytavexActivity baseActivity =
                            (CytavexActivity) seatSelectionLayout.getContext();
                    baseActivity.trackEventNoLabel("Funnel", "proceedToPurchase");
                }
                break;
            case 9:
                // Any Activity subclass works here, since only onBackPressed is called.
                Activity activity = (Activity) target;
                activity.onBackPressed();
                break;
            case 10:
                ((WebContentDialogFragment) target).dismiss();
                break;
            case 11:
                SavedPassengerActionListener savedPassengerActionListener =
                        ((SavedPassengerHeaderViewHolder) target).savedPassengerActionListener;
                // The listener must be a MultiCallbackDispatcher whose target is a
                // TordeLinActivity, or the casts throw.
                if (savedPassengerActionListener != null) {
                    TordeLinActivity.onPassengerAction(
                            (TordeLinActivity) ((MultiCallbackDispatcher) savedPassengerActionListener).target,
                            ActionTypes.ACTION_TYPE_CREATE, null);
                }
                break;
            case 12:
                // Cases 12, 13, 14 and 25 check the target with Kotlin's Intrinsics, which throws
                // on null before the fragment or activity is touched. The other branches fail only
                // at their first member access.
                BusInfoPagerFragment busInfoPagerFragment =
                        (BusInfoPagerFragment) target;
                Intrinsics.checkNotNullParameter(busInfoPagerFragment, "this$0");
                busInfoPagerFragment.dismiss();
                break;
            case 13:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                webViewActivity.onBackPressed();
                break;
            case 14:
                YouTubeViewPlayerActivity youTubeViewPlayerActivity =
                        (YouTubeViewPlayerActivity) target;
                Intrinsics.checkNotNullParameter(youTubeViewPlayerActivity, "this$0");
                youTubeViewPlayerActivity.onBackPressed();
                break;
            case 21:
                MainAccountFragment mainAccountFragment =
                        (MainAccountFragment) target;
                Intrinsics.checkNotNullParameter(mainAccountFragment, "this$0");
                // The toolbar and main layout are hidden and the frame shown before the child
                // fragment is replaced, so the frame is already visible when MembershipFragment
                // goes into it.
                mainAccountFragment.binding
                        .toolbarMainAccount.setVisibility(View.GONE);
                mainAccountFragment.binding.mainAccountLayout.setVisibility(View.GONE);
                mainAccountFragment.binding
                        .frameMainAccountLayout.setVisibility(View.VISIBLE);
                // The session's login-click flag is already true by the time replaceChildFragment
                // runs.
                mainAccountFragment.session.isLoginClick = true;
                mainAccountFragment.replaceChildFragment(new MembershipFragment());
                break;
            case 22:
                FerryVehicleFragment ferryVehicleFragment =
                        (FerryVehicleFragment) target;
                // performClick opens the spinner as if the user had tapped it. Case 23 does the
                // same for the passenger variant of the fragment.
                ferryVehicleFragment.binding
                        .ferryVehicleSpinner.performClick();
                break;
            case 23:
                FerryVehiclePassengerFragment ferryVehiclePassengerFragment =
                        (FerryVehiclePassengerFragment) target;
                ferryVehiclePassengerFragment.binding
                        .ferryVehicleSpinner.performClick();
                break;
            case 24:
                // The fragment's static handler does the dismissal work, so nothing else is done
                // here.
                PassengerTypeFragment.handleDismiss((PassengerTypeFragment) target);
                break;
            case 25:
                HotelLocationDialog hotelLocationDialog =
                        (HotelLocationDialog) target;
                Intrinsics.checkNotNullParameter(hotelLocationDialog, "this$0");
                hotelLocationDialog.dismiss();
                break;
            case 26:
                ValraFenLocationFragment valraFenLocationFragment =
                        (ValraFenLocationFragment) target;
                valraFenLocationFragment.dismiss();
                break;
            case 27:
                ContactWebFragment contactWebFragment =
                        (ContactWebFragment) target;
                // Navigates back only when the web view has history. Otherwise the click does
                // nothing; it does not close the fragment.
                if (contactWebFragment.binding
                        .aboutUsWebView.canGoBack()) {
                    contactWebFragment.binding
                            .aboutUsWebView.goBack();
                }
                break;
            // E-posta ve telefon alanlarını doğrular, geçerliyse siparişi kullanıcıyla ilişkilendirme isteği gönderir.
            case 28:
                AssociateOrderFragment associateOrderFragment =
                        (AssociateOrderFragment) target;
                // Email is checked first. On failure its layout shows status 9, and the phone
                // field is neither read nor validated.
                if (!associateOrderFragment.binding
                        .emailInputLayout.validate()) {
                    associateOrderFragment.binding
                            .emailInputLayout.setStatus(9);
                    associateOrderFragment.binding
                            .emailInputLayout.showStatus();
                    break;
                } else {
                    String inputString =
                            associateOrderFragment.binding
                                    .emailInputLayout.getInputString();
                    // The phone is validated only after the email has passed, so at most one field
                    // shows an error status per click.
                    if (!associateOrderFragment.binding
                            .phoneInputLayout.validate()) {
                        associateOrderFragment.binding
                                .phoneInputLayout.setStatus(9);
                        associateOrderFragment.binding
                                .phoneInputLayout.showStatus();
                        break;
                    } else {
                        String inputString2 =
                                associateOrderFragment.binding
                                        .phoneInputLayout.getInputString();
                        // Both fields passed validation but are null or empty, so an error message
                        // is shown and no request is sent. One filled field is enough to continue.
                        if (FlightTextUtils.isNullOrEmpty(inputString)
                                && FlightTextUtils.isNullOrEmpty(inputString2)) {
                            associateOrderFragment.showMessage(
                                    FlightTextUtils.getLocalizedHtml(
                                            "associate_empty_input_message"),
                                    MessageStyle.ERROR,
                                    PartyRole.CLIENT);
                            break;
                        } else {
                            // Only a non-empty phone is normalized. The email is sent as typed,
                            // and an empty value for either field goes into the request unchanged.
                            if (!FlightTextUtils.isNullOrEmpty(inputString2).booleanValue()) {
                                inputString2 =
                                        FormatUtils.normalizePhone(inputString2);
                            }
                            // The request pairs both inputs with the fragment's ticketInfo.
                            associateOrderFragment.viewModel.associateOrder(
                                    new AssociateOrderWithUserRequest(
                                            inputString,
                                            inputString2,
                                            associateOrderFragment.ticketInfo));
                            // Every path through case 28 ends in a break, so it never runs into
                            // the default branch.
                            break;
                        }
                    }
                }
            default:
                // Every action without its own case lands here, so the target must be a
                // LoginFragment for all of them.
                LoginFragment loginFragment = (LoginFragment) target;
                // The analytics event fires only when ticketInfo is null or empty. Its label is
                // "Bus" for GalriBexActivity and "Flight" for anything else. L() runs in
                // every case.
                if (FlightTextUtils.isNullOrEmpty(loginFragment.ticketInfo)) {
                    loginFragment.trackEvent(
                            "Payment Success - "
                                    + (loginFragment.getActivity() instanceof GalriBexActivity
                                    ? "Bus"
                                    : "Flight"),
                            "Membership",
                            "Store Passenger Dismissed");
                    Bundle bundle = new Bundle();
                    bundle.putString("label", "store_passenger_dismissed");
                }
                loginFragment.dismiss();
                break;
        }
    }

}
