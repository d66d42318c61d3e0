/*
 * Runs one of many checkout-screen reactions to an observed value, chosen by the integer
 * callbackId fixed at construction, so a single class can handle many different observed values.
 * Each branch casts its argument to the type that branch expects. It then reads or changes state
 * on the activity and its session, and often asks ZalmeFenViewModel to start a fetch. The
 * stored-card branches form a loop: a phone number is saved in session.masterpassMsisdn,
 * fetchAccountAccess is requested, and branch 15 handles the response, using the
 * checkMasterpassTriggered flag set by branch 3 to decide where that response goes. Every branch
 * returns Unit, so the return value carries no data.
 */
package app.zalmefen;

import android.text.Spanned;
import kotlin.Unit;
import app.currency2.AccountLinkError;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.LinkSpan;
import app.currency2.LocaleHelper;
import app.currency2.DateUtils2;
import app.currency2.MasterpassUtils;
import app.currency2.FormatUtils;

import app.bus.payment.ZalmeFenViewModel;

import app.insurance.BaseMvpFragment;

import app.binding.BusPriceInfoBinding;
import app.binding.CheckoutBinding;
import app.binding.ContactInfoBinding2;
import app.binding.PaymentOptionsBinding;

import app.zalmefen.card.BusPassengerFragment;
import app.zalmefen.card.PassengerFormListener;
import app.zalmefen.card.PassengerInfoFragment;
import app.zalmefen.card.PassengerSpinnerItemListener;
import app.zalmefen.card.PaymentOptionsFragment;

import app.dialog2.ClickDispatcher;

import app.settings.RemoteConfigKeys;

import app.ui.filter.ViewHelpersKt;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import payment.viewholder.CheckedChangeListener;

import masterpass.MasterpassManager;

import app.subject.ObservableValue;

import signal.UpsellSignal;

import extensions.ViewExtensions;

import text.StringUtils2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.mirovia.turkiye.models.account.CardResponse;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.EmailValidation;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.ShowBusInstallmentInfoRequest;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.PaymentCardsShowInstallmentCountRequest;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Observers of the bus payment screen; {@code callbackId} selects which one runs.
 */
public final class ZalmeFenCallback extends Lambda implements Function1 {
    /**
     * Picks the branch of invoke to run; any value without its own case falls to the default
     * branch, which casts its argument to Number.
     */
    public final int callbackId;
    /**
     * The activity whose views, session and view model every branch reads or changes; this field
     * keeps a strong reference to it.
     */
    public final ZalmeFenActivity activity;

    /**
     * The id must match the type of value the observer delivers, because a mismatched id runs
     * another branch whose cast will most likely throw a ClassCastException.
     */
    public ZalmeFenCallback(ZalmeFenActivity activity, int callbackId) {
        // Arity 1 matches the single argument of Function1, which is the interface this object is
        // passed as.
        super(1);
        this.callbackId = callbackId;
        this.activity = activity;
    }

    /**
     * Runs the branch for callbackId on the observed value and returns Unit.INSTANCE; the expected
     * argument type differs per branch.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ZalmeFenActivity context2 = this.activity;
        switch (callbackId) {
            // The installment list is stored on the activity before the two follow-up calls run;
            // checkNotNullParameter throws if a null list arrives.
            case 0: {
                List installmentList = (List) obj;
                Intrinsics.checkNotNullParameter(installmentList, "it");
                ZalmeFenActivity.setDradeLorList(context2, installmentList);
                ZalmeFenActivity.checkDradeLorChange(context2);
                context2.updateDradeLorSelection();
                return unit;
            }
            // An account lookup starts only when the value is true, isMasterpassExist has emitted
            // true, and no saved card is currently shown; any other combination ends the branch
            // with no effect.
            case 1: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool) {
                    MasterpassManager masterpassManager = context2.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager);
                    // latestValue is empty until isMasterpassExist first emits, so this null check
                    // keeps the second read and its checkNotNull from throwing.
                    if (masterpassManager.isMasterpassExist.latestValue.get() != null) {
                        MasterpassManager masterpassManager2 = context2.getMasterpassManager();
                        Intrinsics.checkNotNull(masterpassManager2);
                        Object orElseThrow = masterpassManager2.isMasterpassExist.latestValue.get();
                        Intrinsics.checkNotNull(orElseThrow);
                        if ((Boolean) orElseThrow && context2.session.visibleMasterpassCard == null) {
                            // For users without a contact on record, the selected phone code is
                            // put in front of the typed phone number, and the joined string is
                            // normalized and stored as the lookup number.
                            if (!context2.isTerminalUserHasContact()) {
                                CytavexSession cytavexSession = context2.session;
                                ContactInfoBinding2 binding = ZalmeFenActivity.getContactInfoBinding(context2);
                                Intrinsics.checkNotNull(binding);
                                cytavexSession.masterpassMsisdn = FormatUtils.normalizePhone(
                                        context2.getUserPhoneCodeValue() + binding.contactInfoPhoneInputLayout.getInputString());
                            }
                            // The checkbox signal goes true and loading is shown before the fetch;
                            // branch 15 hides the loading indicator when the account response
                            // arrives.
                            UpsellSignal upsellSignal = context2.getMasterPassCheckBoxSignal();
                            Intrinsics.checkNotNull(upsellSignal);
                            upsellSignal.onNext(Boolean.TRUE);
                            context2.showLoading();
                            ZalmeFenViewModel zalmeFenViewModel = context2.getZalmeFenViewModel();
                            Intrinsics.checkNotNull(zalmeFenViewModel);
                            zalmeFenViewModel.fetchAccountAccess(false);
                        }
                    }
                }
                return unit;
            }
            // For stored passengers, a null or empty list changes nothing. Otherwise the list is
            // saved on the activity, filled into the form and counted in an analytics event; for
            // example, three stored passengers send the value 3.
            case 2: {
                List<Passenger> list2 = (List) obj;
                Collection collection = list2;
                if (collection != null && !collection.isEmpty()) {
                    ZalmeFenActivity context3 = this.activity;
                    ZalmeFenActivity.setTordeLin(context3, list2);
                    context3.updatePassengers(list2);
                    long size = list2.size();
                    context3.sendAnalyticsEvent(size, "Bus Checkout", "Membership", "Stored Passenger Found");
                    BaseBundle bundle = new Bundle();
                    bundle.putString("label", "stored_passenger_found");
                    bundle.putInt("count", (int) size);
                }
                return unit;
            }
            // For a phone number entered, this runs only while no saved card is shown. The flag
            // set here makes branch 15 forward its next response to masterpassCheckResult instead
            // of running its normal card handling.
            case 3: {
                String str = (String) obj;
                if (context2.session.visibleMasterpassCard == null) {
                    context2.setCheckMasterpassTriggered(true);
                    context2.session.masterpassMsisdn = FormatUtils.normalizePhone(str);
                    ZalmeFenViewModel zalmeFenViewModel2 = context2.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel2);
                    zalmeFenViewModel2.fetchAccountAccess(true);
                }
                return unit;
            }
            // Any emitted value, true or false, requests account access again; the argument itself
            // is never read.
            case 4: {
                Boolean bool2 = (Boolean) obj;
                ZalmeFenViewModel zalmeFenViewModel3 = context2.getZalmeFenViewModel();
                Intrinsics.checkNotNull(zalmeFenViewModel3);
                zalmeFenViewModel3.fetchAccountAccess(true);
                return unit;
            }
            // The request holds the total price of all passengers and the selected journey id, but
            // neither fetch runs unless the emitted value is true.
            case 5: {
                boolean clear = (Boolean) obj;
                PaymentCardsShowInstallmentCountRequest paymentCardsShowInstallmentCountRequest = new PaymentCardsShowInstallmentCountRequest();
                paymentCardsShowInstallmentCountRequest.amount = context2.getTotalPriceAllPassengers();
                paymentCardsShowInstallmentCountRequest.journeyId = context2.session.selectedGaldaVik.id;
                if (clear) {
                    ZalmeFenViewModel zalmeFenViewModel4 = context2.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel4);
                    zalmeFenViewModel4.fetchPaymentCardsInstallmentCount(paymentCardsShowInstallmentCountRequest);
                    ZalmeFenViewModel zalmeFenViewModel5 = context2.getZalmeFenViewModel();
                    if (zalmeFenViewModel5 != null) {
                        // This second fetch takes the passenger total directly rather than the
                        // request object, and it is skipped if the view model getter returns null.
                        zalmeFenViewModel5.fetchBusInstallmentOptions(context2.getTotalPriceAllPassengers());
                    }
                }
                return unit;
            }
            // Finds the "span1" marker in the localized HTML label, removes the marker, parses the
            // rest into a SpannableString, and builds a LinkSpan bound to the incoming payment
            // option.
            case 6: {
                AllocateDataPaymentOption allocateDataPaymentOption = (AllocateDataPaymentOption) obj;
                Intrinsics.checkNotNullParameter(allocateDataPaymentOption, "allocateDataPaymentOption");
                String str2 = FlightTextUtils.getLocalizedHtml("flight_payment_installment_options_label");
                Intrinsics.checkNotNull(str2);
                int spanIndex = StringUtils2.indexOf(6, str2, "span1");
                String string = str2.replace("span1", "");
                SpannableString newsLetterConfirmationText = new SpannableString(Html.fromHtml(string));
                LinkSpan linkSpan = new LinkSpan(context2, allocateDataPaymentOption, 2);
                // The saved language sets where the link ends: French ends at 20 characters,
                // Polish at 14, Portuguese at 21, and every other language ends five characters
                // before the marker position.
                if (Intrinsics.areEqual(LocaleHelper.getSavedLanguage(context2), "fr")) {
                    // Fixed link lengths are used for some languages. With
                    // SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge is not linked.
                    newsLetterConfirmationText.setSpan(linkSpan, 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (Intrinsics.areEqual(LocaleHelper.getSavedLanguage(context2), "pl")) {
                    newsLetterConfirmationText.setSpan(linkSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (!Intrinsics.areEqual(LocaleHelper.getSavedLanguage(context2), "pt") && !Intrinsics.areEqual(LocaleHelper.getSavedLanguage(context2), "pt")) {
                    // The end index is exclusive. A marker found at index 32 gives an end of 27,
                    // so characters 0 to 26 are linked. A marker before index 5 gives a negative
                    // end, which setSpan rejects with an exception.
                    spanIndex -= 5;
                    newsLetterConfirmationText.setSpan(linkSpan, 0, spanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    newsLetterConfirmationText.setSpan(linkSpan, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The option reaches the credit card fragment whatever the language; the payment
                // options fragment must already exist, or checkNotNull throws.
                PaymentOptionsFragment paymentOptionsFragment = context2.getPaymentOptionsFragment();
                Intrinsics.checkNotNull(paymentOptionsFragment);
                paymentOptionsFragment.creditCardFragment.setAllocateDataPaymentOption(allocateDataPaymentOption);
                return unit;
            }
            // A missing payment options fragment is tolerated here, and the checkbox update is
            // then dropped.
            case 7: {
                boolean show = (Boolean) obj;
                PaymentOptionsFragment paymentOptionsFragment2 = context2.getPaymentOptionsFragment();
                if (paymentOptionsFragment2 != null) {
                    paymentOptionsFragment2.creditCardFragment.updateCheckBoxState(show);
                }
                return unit;
            }
            // True while no account is linked asks the user to link the account. False, or true
            // when a link already exists, sends a link request straight to
            // linkMasterpassToAccount.
            case 8:
                if ((Boolean) obj && !context2.session.isLinkedMasterpas) {
                    MasterpassManager masterpassManager3 = context2.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager3);
                    masterpassManager3.askForLinkMasterpassToAccount.accept(Boolean.TRUE);
                    context2.session.isLinkedMasterpas = false;
                } else {
                    MasterpassManager masterpassManager4 = context2.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager4);
                    masterpassManager4.linkMasterpassToAccount.accept(Boolean.TRUE);
                }
                return unit;
            // On a missing-token result, the manager is notified first. Then the checkbox signal
            // and the on-screen checkbox are both reset to unchecked, so the two agree.
            case 9: {
                Boolean bool7 = (Boolean) obj;
                MasterpassManager masterpassManager5 = context2.getMasterpassManager();
                Intrinsics.checkNotNull(masterpassManager5);
                masterpassManager5.tokenNullException.accept(Boolean.TRUE);
                UpsellSignal upsellSignal2 = context2.getMasterPassCheckBoxSignal();
                Intrinsics.checkNotNull(upsellSignal2);
                upsellSignal2.onNext(Boolean.FALSE);
                ViewBinding viewBinding = context2.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((CheckoutBinding) viewBinding).masterpassAddCardCheckBox.setChecked(false);
                return unit;
            }
            // Unchecks the add-card checkbox whatever value arrives.
            case 10: {
                Boolean bool8 = (Boolean) obj;
                ViewBinding viewBinding2 = context2.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((CheckoutBinding) viewBinding2).masterpassAddCardCheckBox.setChecked(false);
                return unit;
            }
            // The emitted value is ignored; the view model's current masterpassOtpError decides.
            // That value must be set, or checkNotNull throws. A true error hides loading and shows
            // a warning.
            case 11: {
                Boolean bool9 = (Boolean) obj;
                ZalmeFenViewModel zalmeFenViewModel6 = context2.getZalmeFenViewModel();
                Intrinsics.checkNotNull(zalmeFenViewModel6);
                Object otpError = zalmeFenViewModel6.getMasterpassOtpError().getValue();
                Intrinsics.checkNotNull(otpError);
                if ((Boolean) otpError) {
                    context2.hideLoading();
                    context2.showMessage(FlightTextUtils.getLocalizedHtml("bus_payment_masterpass_otp_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("generic_error_title"));
                }
                return unit;
            }
            // Branded fares are read from the previous selection before the session switches to
            // the new journey. They are then copied onto the new journey so they are kept across
            // the swap.
            case 12: {
                GaldaVik journey = (GaldaVik) obj;
                Intrinsics.checkNotNullParameter(journey, "galdaVik");
                CytavexSession cytavexSession2 = context2.session;
                List<GaldaVikBrandedFares> list3 = cytavexSession2.selectedGaldaVik.brandedFaresForDetail;
                cytavexSession2.selectedGaldaVik = journey;
                journey.brandedFaresForDetail = list3;
                // Voucher entry is turned on only when the remote config value is exactly "1" and
                // the journey allows coupon codes; an empty value or any other text turns it off.
                // The voucher container and its divider are made visible either way.
                String str4 = cytavexSession2.getParameters(RemoteConfigKeys.VOUCHER).parameters.get(RemoteConfigKeys.DISPLAY_VOUCHER_BUS);
                if (!TextUtils.isEmpty(str4) && Intrinsics.areEqual(str4, "1") && journey.displayCouponCode) {
                    ZalmeFenActivity.setVoucherActive(context2, true);
                } else {
                    ZalmeFenActivity.setVoucherActive(context2, false);
                }
                BusPriceInfoBinding priceViewBinding = ZalmeFenActivity.getPriceViewBinding(context2);
                Intrinsics.checkNotNull(priceViewBinding);
                priceViewBinding.zalmeFenVoucherContainer.setVisibility(View.VISIBLE);
                BusPriceInfoBinding priceViewBinding2 = ZalmeFenActivity.getPriceViewBinding(context2);
                Intrinsics.checkNotNull(priceViewBinding2);
                priceViewBinding2.thirdDividerViewPriceInfo.setVisibility(View.VISIBLE);
                // The platform row is shown only for a non-empty platform number other than "0".
                // Otherwise its visibility is left as it was. The number is placed into the
                // localized template with String.format.
                String peronNo = journey.journey.peronNo;
                if (peronNo != null && peronNo.length() > 0 && !Intrinsics.areEqual(journey.journey.peronNo, "0")) {
                    ViewBinding viewBinding3 = context2.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((CheckoutBinding) viewBinding3).journeyDetailLayout.llBusPlatformLayout.setVisibility(View.VISIBLE);
                    ViewBinding viewBinding4 = context2.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    TextView textView = ((CheckoutBinding) viewBinding4).journeyDetailLayout.txtBusPlatformTextview;
                    String string2 = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_payment_bus_platform_number_info_text", false);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    textView.setText(Html.fromHtml(String.format(string2, Arrays.copyOf(new Object[]{journey.journey.peronNo}, 1))));
                }
                // An Adjust SDK event is tracked each time a journey arrives here.
                Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
                // The session now holds the journey set above, so this reads the new selection
                // together with the stored bus passengers.
                GaldaVik selectedGaldaVik = context2.session.selectedGaldaVik;
                Intrinsics.checkNotNullExpressionValue(selectedGaldaVik, "selectedGaldaVik");
                List<Passenger> busPassengers = context2.session.busPassengers;
                Intrinsics.checkNotNullExpressionValue(busPassengers, "busPassengers");
                context2.showGaldaVik(selectedGaldaVik, busPassengers);
                // The installment info request uses the last searched origin and destination ids,
                // the journey's partner id narrowed from long to int, and the journey data.
                ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest = new ShowBusInstallmentInfoRequest();
                CytavexSession cytavexSession3 = context2.session;
                showBusInstallmentInfoRequest.originLocationId = cytavexSession3.lastSearchedOriginBusLocation.id;
                showBusInstallmentInfoRequest.destinationLocationId = cytavexSession3.lastSearchedDestinationBusLocation.id;
                showBusInstallmentInfoRequest.partnerId = (int) journey.partnerId;
                showBusInstallmentInfoRequest.journey = journey.journey;
                ZalmeFenViewModel zalmeFenViewModel7 = context2.getZalmeFenViewModel();
                Intrinsics.checkNotNull(zalmeFenViewModel7);
                zalmeFenViewModel7.fetchShowBusInstallmentInfo(showBusInstallmentInfoRequest);
                // Shuttles are fetched only for journeys that offer shuttle selection. The
                // departure string is parsed and formatted again with the same pattern before it
                // is sent.
                if (journey.hasShuttleSelection) {
                    ZalmeFenViewModel zalmeFenViewModel8 = context2.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel8);
                    zalmeFenViewModel8.fetchGaldaVikShuttles(Long.valueOf(journey.partnerId), Long.valueOf(journey.originStationId), Long.valueOf(journey.destinationStationId), String.valueOf(journey.id), DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", DateUtils2.parseDateSafe(journey.journey.departure, "yyyy-MM-dd'T'HH:mm:ss")));
                }
                ZalmeFenViewModel zalmeFenViewModel9 = context2.getZalmeFenViewModel();
                // Partner terminals are requested only if the view model getter returns non-null,
                // unlike the fetches above, which throw when it is null.
                if (zalmeFenViewModel9 != null) {
                    zalmeFenViewModel9.fetchPartnerTerminals((int) journey.partnerId);
                }
                return unit;
            }
            // The error is shown only when no resend result came back; a successful resend needs
            // no action here.
            case 13: {
                MasterpassResendOtpResponse masterpassResendOtpResponse = (MasterpassResendOtpResponse) obj;
                Intrinsics.checkNotNullParameter(masterpassResendOtpResponse, "res");
                if (masterpassResendOtpResponse.resendOtpResult == null) {
                    context2.showMasterpassError(masterpassResendOtpResponse);
                }
                return unit;
            }
            // Loading is hidden first, before any of the paths below run.
            case 15: {
                MasterpassGetCardsResponse masterpassCheckResponse = (MasterpassGetCardsResponse) obj;
                Intrinsics.checkNotNullParameter(masterpassCheckResponse, "masterpassCheckResponse");
                context2.hideLoading();
                // When branch 3 started this lookup, the flag is cleared before the response is
                // forwarded unchanged, so the next response takes the normal path.
                if (context2.isCheckMasterpassTriggered()) {
                    context2.setCheckMasterpassTriggered(false);
                    MasterpassManager masterpassManager6 = context2.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager6);
                    masterpassManager6.masterpassCheckResult.accept(masterpassCheckResponse);
                } else {
                    // If no lookup number is stored, a non-empty phone field is normalized and
                    // stored; an empty field leaves the stored number empty.
                    if (TextUtils.isEmpty(context2.session.masterpassMsisdn)) {
                        ContactInfoBinding2 contactInfoBinding = ZalmeFenActivity.getContactInfoBinding(context2);
                        Intrinsics.checkNotNull(contactInfoBinding);
                        String inputString = contactInfoBinding.contactInfoPhoneInputLayout.getInputString();
                        Intrinsics.checkNotNullExpressionValue(inputString, "getInputString(...)");
                        if (inputString.length() > 0) {
                            CytavexSession cytavexSession4 = context2.session;
                            ContactInfoBinding2 contactInfoBinding2 = ZalmeFenActivity.getContactInfoBinding(context2);
                            Intrinsics.checkNotNull(contactInfoBinding2);
                            cytavexSession4.masterpassMsisdn = FormatUtils.normalizePhone(contactInfoBinding2.contactInfoPhoneInputLayout.getInputString());
                        }
                    }
                    MPResponse<CardResponse> accountAccess = masterpassCheckResponse.accountAccess;
                    // The success path needs a result with at least one card. Even then, logging
                    // and publishing happen only when serviceError and internalError are both
                    // null, so a response that lists cards but also carries an error does nothing.
                    if (accountAccess != null && accountAccess.getResult() != null && !masterpassCheckResponse.accountAccess.getResult().getCards().isEmpty()) {
                        if (masterpassCheckResponse.serviceError == null && masterpassCheckResponse.internalError == null) {
                            MasterpassUtils.logPreAddedCards(context2, masterpassCheckResponse.accountAccess.getResult().getCards().size());
                            MasterpassManager masterpassManager7 = context2.getMasterpassManager();
                            if (masterpassManager7 != null) {
                                // Publishes the card list to savedCards; branch 16 later reads the
                                // size of this cached list.
                                ObservableValue savedCards = masterpassManager7.savedCards;
                                if (savedCards != null) {
                                    savedCards.accept(masterpassCheckResponse.accountAccess.getResult().getCards());
                                }
                            }
                            // bool10 stays null when the manager or its linkMasterpassToAccount
                            // value is missing, and null is treated as not linked.
                            Boolean bool10 = null;
                            MasterpassManager masterpassManager8 = context2.getMasterpassManager();
                            if (masterpassManager8 != null) {
                                ObservableValue linkMasterpassToAccount = masterpassManager8.linkMasterpassToAccount;
                                if (linkMasterpassToAccount != null) {
                                    bool10 = (Boolean) linkMasterpassToAccount.latestValue.get();
                                }
                            }
                            if (bool10 != null && bool10) {
                                MasterpassUtils.logConnectedSuccessfully(context2);
                            }
                            // Logs a card added after OTP only when the current OTP transaction
                            // type equals the card-registration type.
                            if (context2.getOtpTransactionType() == context2.getOtpTransactionTypeRegisterCard()) {
                                MasterpassUtils.logAddedCardAfterOtp(context2);
                            }
                        }
                    } else {
                        // With no result or no cards, the error code decides what happens next.
                        // This path needs mpServiceError and its exception response, or it throws.
                        // ACCOUNT_NOT_FOUND makes no change.
                        ExceptionResponse exceptionResponse = masterpassCheckResponse.mpServiceError.getExceptionResponse();
                        Intrinsics.checkNotNull(exceptionResponse);
                        String code = exceptionResponse.getCode();
                        if (!Intrinsics.areEqual(code, AccountLinkError.ACCOUNT_NOT_FOUND.toString())) {
                            AccountLinkError userNotFound = AccountLinkError.USER_NOT_FOUND;
                            // USER_NOT_FOUND shows the suggestion card in the payment options and
                            // records that code on the activity.
                            if (Intrinsics.areEqual(code, userNotFound.toString())) {
                                BaseMvpFragment paymentOptionsFragment4 = context2.getPaymentOptionsFragment();
                                Intrinsics.checkNotNull(paymentOptionsFragment4);
                                ((PaymentOptionsBinding) paymentOptionsFragment4.binding).masterpassSuggestionCardView.setVisibility(View.VISIBLE);
                                ZalmeFenActivity.setAccountAccessResult(context2, userNotFound.toString());
                            } else {
                                AccountLinkError accountNotLinked = AccountLinkError.ACCOUNT_NOT_LINKED_TO_MERCHANT;
                                // ACCOUNT_NOT_LINKED_TO_MERCHANT asks the user to link the
                                // account, logs that the phone user was found without cards, and
                                // records the code.
                                if (Intrinsics.areEqual(code, accountNotLinked.toString())) {
                                    MasterpassManager masterpassManager9 = context2.getMasterpassManager();
                                    Intrinsics.checkNotNull(masterpassManager9);
                                    masterpassManager9.askForLinkMasterpassToAccount.accept(Boolean.TRUE);
                                    MasterpassUtils.logPhoneUserFoundWithoutCards(context2);
                                    ZalmeFenActivity.setAccountAccessResult(context2, accountNotLinked.toString());
                                } else {
                                    // Any other code clears stored-card state when the stored
                                    // lookup number matches, then emits false on
                                    // askForLinkMasterpassToAccount.
                                    String masterpassMsisdn = context2.session.masterpassMsisdn;
                                    Intrinsics.checkNotNullExpressionValue(masterpassMsisdn, "masterpassMsisdn");
                                    ZalmeFenActivity.clearMasterpassIfPhoneMatches(context2, masterpassMsisdn);
                                    MasterpassManager masterpassManager10 = context2.getMasterpassManager();
                                    Intrinsics.checkNotNull(masterpassManager10);
                                    masterpassManager10.askForLinkMasterpassToAccount.accept(Boolean.FALSE);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            // After a successful deletion, a success message is shown and the remaining cards are
            // handled below; any service or internal error shows only a failure message.
            case 16: {
                MasterpassDeleteCardResponse masterpassDeleteCardResponse = (MasterpassDeleteCardResponse) obj;
                Intrinsics.checkNotNullParameter(masterpassDeleteCardResponse, "masterpassDeleteCardResponse");
                if (masterpassDeleteCardResponse.serviceError == null && masterpassDeleteCardResponse.internalError == null) {
                    MasterpassUtils.logRemovalConfirmed(context2);
                    context2.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_remove_succeed"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_remove_title"));
                    MasterpassManager masterpassManager11 = context2.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager11);
                    Object orElseThrow3 = masterpassManager11.savedCards.latestValue.get();
                    Intrinsics.checkNotNull(orElseThrow3);
                    // The size is taken from the cached savedCards list, which this branch does
                    // not update. For example, 3 cached cards means others remain, so the account
                    // is fetched again; 1 cached card means that card was the last, so
                    // lastCardRemoved is emitted.
                    if (((List) orElseThrow3).size() > 1) {
                        ZalmeFenViewModel zalmeFenViewModel10 = context2.getZalmeFenViewModel();
                        Intrinsics.checkNotNull(zalmeFenViewModel10);
                        zalmeFenViewModel10.fetchAccountAccess(true);
                    } else {
                        MasterpassManager masterpassManager12 = context2.getMasterpassManager();
                        Intrinsics.checkNotNull(masterpassManager12);
                        masterpassManager12.lastCardRemoved.accept(Boolean.TRUE);
                    }
                } else {
                    context2.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_remove_failed"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_remove_title"));
                }
                return unit;
            }
            case 17:
                // The emitted string is logged as the error message under a fixed error name,
                // together with the current purchase order code.
                context2.logPaymentError(null, "MasterpassCompletePurchaseError", (String) obj, context2.getPurchaseOrderCode());
                return unit;
            // showShuttleStopsByPassenger chooses between a separate stop picker in each passenger
            // form and one shared picker on the checkout screen.
            case 18: {
                List stops = (List) obj;
                if (context2.session.selectedGaldaVik.showShuttleStopsByPassenger) {
                    PassengerInfoFragment passengerInfoFragment = context2.getPassengerInfoFragment();
                    if (passengerInfoFragment != null) {
                        ArrayList passengerFragments = passengerInfoFragment.passengerFragments;
                        if (passengerFragments != null) {
                            // Each passenger fragment gets its own popup and adapter, anchored to
                            // its own spinner field; an empty stop list leaves every form as it
                            // is.
                            for (BusPassengerFragment busPassengerFragment : (ArrayList<BusPassengerFragment>) passengerFragments) {
                                busPassengerFragment.getClass();
                                if (stops.isEmpty()) {
                                    continue;
                                }
                                busPassengerFragment.binding.textViewService.setVisibility(View.VISIBLE);
                                busPassengerFragment.binding.checkBoxService.setVisibility(View.VISIBLE);
                                busPassengerFragment.shuttlePopup = new ListPopupWindow(busPassengerFragment.requireContext());
                                // The adapter starts empty and is set on the popup before addAll
                                // fills it with the stops.
                                ArrayAdapter arrayAdapter = busPassengerFragment.shuttleAdapter = new ArrayAdapter<>(busPassengerFragment.requireContext(), R.layout.spinner_list_item, new ArrayList());
                                busPassengerFragment.shuttlePopup.setAdapter(arrayAdapter);
                                busPassengerFragment.shuttlePopup.setAnchorView(busPassengerFragment.binding.textViewServiceSpinner);
                                busPassengerFragment.shuttlePopup.setModal(true);
                                busPassengerFragment.shuttleAdapter.addAll(stops);
                                busPassengerFragment.shuttlePopup.setOnItemClickListener(new PassengerSpinnerItemListener(busPassengerFragment, 1));
                                busPassengerFragment.binding.pickerLayoutService.setPickerActionListener(new PassengerFormListener(busPassengerFragment, 3));
                            }
                        }
                    }
                } else {
                    // The shared picker needs a non-null list (checkNotNull throws otherwise), at
                    // least one stop, and an existing checkout binding.
                    Intrinsics.checkNotNull(stops);
                    if (!stops.isEmpty()) {
                        CheckoutBinding checkoutBinding = context2.binding;
                        if (checkoutBinding != null) {
                            checkoutBinding.orderedShuttleSelectionContainer.setVisibility(View.VISIBLE);
                            // The localized warning is filled with the number of bus passengers;
                            // for example, two passengers put 2 into the template.
                            checkoutBinding.txtWantShuttle.setText(String.format(FlightTextUtils.getLocalizedHtml("bus_payment_service_warning"), context2.session.busPassengers.size()));
                            checkoutBinding.checkBoxService.setOnCheckedChangeListener(new CheckedChangeListener(checkoutBinding, 3, context2));
                            ListPopupWindow shuttlePopup = new ListPopupWindow(context2);
                            ArrayAdapter shuttleAdapter = new ArrayAdapter<>(context2, R.layout.spinner_list_item, new ArrayList());
                            shuttlePopup.setAdapter(shuttleAdapter);
                            shuttlePopup.setAnchorView(checkoutBinding.shuttleSelectionLayout);
                            shuttlePopup.setModal(true);
                            shuttleAdapter.addAll((Collection) stops);
                            // The item listener is given the adapter, binding and popup it works
                            // on; the layout click is wired to the same popup.
                            shuttlePopup.setOnItemClickListener(new ZalmeFenItemClickListener(context2, shuttleAdapter, checkoutBinding, shuttlePopup));
                            checkoutBinding.shuttleSelectionLayout.setOnClickListener(new ClickDispatcher(16, shuttlePopup));
                        }
                    }
                }
                return unit;
            }
            case 19: {
                Integer limit = (Integer) obj;
                try {
                    // The counter update is posted with runOnUiThread. Any exception while posting
                    // is logged rather than thrown, so the branch still returns Unit.
                    context2.runOnUiThread(new MessageCounterUpdate(limit, context2));
                } catch (Exception e12) {
                    Log.e("onFinish: ", e12.toString());
                }
                return unit;
            }
            case 20:
                // Logs the emitted string under a fixed error name with the purchase order code,
                // in the same way as branch 17.
                context2.logPaymentError(null, "MasterpassIntError", (String) obj, context2.getPurchaseOrderCode());
                return unit;
            // A null or empty option list is skipped. Otherwise the options are stored and shown,
            // and the total below needs at least one built passenger, since get(0) throws on an
            // empty list.
            case 21: {
                List<PaymentOption> it3 = (List) obj;
                if (it3 != null && !it3.isEmpty()) {
                    context2.setPaymentOptions(it3);
                    // The total is the first passenger's price times the passenger count, plus the
                    // service fee when it is nonzero. For example, 2 passengers at 150.0 with a
                    // fee of 10.0 give 310.0, and with no fee give 300.0.
                    context2.setSerbiaTotalPrice(context2.getServiceFeePrice() == 0.0
                            ? context2.buildPassengerList().get(0).passenger.price * context2.buildPassengerList().size()
                            : context2.buildPassengerList().get(0).passenger.price * context2.buildPassengerList().size()
                            + context2.getServiceFeePrice());
                    context2.showPaymentOptions(it3);
                    // Only ThirdParty options with id 1012, 59 or 1007 act, and the first match
                    // ends the loop through break, so later matches are ignored.
                    for (PaymentOption next : it3) {
                        if (Intrinsics.areEqual(next.type, "ThirdParty")) {
                            int id2 = next.id;
                            // Id 1012 marks the stored-card option as present and starts observing
                            // the phone input.
                            if (id2 == 1012) {
                                MasterpassManager masterpassManager15 = context2.getMasterpassManager();
                                Intrinsics.checkNotNull(masterpassManager15);
                                masterpassManager15.isMasterpassExist.accept(Boolean.TRUE);
                                context2.observePhoneInput();
                                break;
                            }
                            // Id 59 replaces the security logo, marks the stored-card option as
                            // absent, and sets the checkbox signal to false.
                            if (id2 == 59) {
                                ViewBinding viewBinding10 = context2.binding;
                                Intrinsics.checkNotNull(viewBinding10);
                                ((CheckoutBinding) viewBinding10).purchaseSecureImageView.setImageResource(R.drawable.ic_gerecco_logo);
                                MasterpassManager masterpassManager14 = context2.getMasterpassManager();
                                Intrinsics.checkNotNull(masterpassManager14);
                                ObservableValue isMasterpassExist = masterpassManager14.isMasterpassExist;
                                Boolean notExist = Boolean.FALSE;
                                isMasterpassExist.accept(notExist);
                                UpsellSignal upsellSignal4 = context2.getMasterPassCheckBoxSignal();
                                Intrinsics.checkNotNull(upsellSignal4);
                                upsellSignal4.onNext(notExist);
                                break;
                            }
                            // Id 1007 shows its own purchase layout in place of the usual purchase
                            // button, and marks the stored-card option as absent.
                            if (id2 == 1007) {
                                ViewBinding viewBinding5 = context2.binding;
                                Intrinsics.checkNotNull(viewBinding5);
                                ((CheckoutBinding) viewBinding5).purchaseWithHalkbankSerbiaLayout.setVisibility(View.VISIBLE);
                                ViewBinding viewBinding6 = context2.binding;
                                Intrinsics.checkNotNull(viewBinding6);
                                ((CheckoutBinding) viewBinding6).purchaseSerbiaProceedPaymentText.setText(FlightTextUtils.getLocalizedHtml("payment_proceed_to_payment_text"));
                                ViewBinding viewBinding7 = context2.binding;
                                Intrinsics.checkNotNull(viewBinding7);
                                ((CheckoutBinding) viewBinding7).purchaseButtonLayout.setVisibility(View.GONE);
                                MasterpassManager masterpassManager13 = context2.getMasterpassManager();
                                Intrinsics.checkNotNull(masterpassManager13);
                                ObservableValue isMasterpassExist = masterpassManager13.isMasterpassExist;
                                Boolean notExist = Boolean.FALSE;
                                isMasterpassExist.accept(notExist);
                                UpsellSignal upsellSignal3 = context2.getMasterPassCheckBoxSignal();
                                Intrinsics.checkNotNull(upsellSignal3);
                                upsellSignal3.onNext(notExist);
                                ViewBinding viewBinding8 = context2.binding;
                                Intrinsics.checkNotNull(viewBinding8);
                                CytavexTextView cytavexTextView = ((CheckoutBinding) viewBinding8).purchaseSerbiaPriceTextView;
                                // The total is converted and rounded into the journey's currency,
                                // then shown as the formatted amount followed by the session
                                // currency symbol, using the pattern "%s %s".
                                Number number = CurrencyFormatter.convertAndRound(context2.getSerbiaTotalPrice(), context2.session.selectedGaldaVik.journey.currency);
                                Intrinsics.checkNotNullExpressionValue(number, "currencyRonDouble(...)");
                                ViewHelpersKt.setFormattedText(new Object[]{CurrencyFormatter.formatAmount(number.doubleValue()), context2.session.currencySymbol}, 2, "%s %s", cytavexTextView);
                                ViewBinding viewBinding9 = context2.binding;
                                Intrinsics.checkNotNull(viewBinding9);
                                ((CheckoutBinding) viewBinding9).securityInfoTextView.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_halkbank_serbia_secure_payten_text"));
                                break;
                            }
                        }
                    }
                }
                return unit;
            }
            case 22: {
                EmailValidation emailValidation = (EmailValidation) obj;
                Intrinsics.checkNotNullParameter(emailValidation, "emailValidation");
                // Only an invalid address shows a suggestion, and in that case the suggestion must
                // be non-null or checkNotNullExpressionValue throws.
                if (!emailValidation.isMailValid) {
                    String mailSuggestion = emailValidation.mailSuggestion;
                    Intrinsics.checkNotNullExpressionValue(mailSuggestion, "mailSuggestion");
                    ZalmeFenActivity.showMailSuggestion(context2, mailSuggestion);
                }
                return unit;
            }
            case 23:
                // Replaces the session user with the emitted value, including null.
                context2.session.user = (User) obj;
                return unit;
            case 24: {
                Boolean bool11 = (Boolean) obj;
                Intrinsics.checkNotNull(bool11);
                // True starts validation of the address currently typed in the mail field.
                if (bool11) {
                    ZalmeFenViewModel zalmeFenViewModel11 = context2.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel11);
                    ContactInfoBinding2 contactInfoBinding3 = ZalmeFenActivity.getContactInfoBinding(context2);
                    Intrinsics.checkNotNull(contactInfoBinding3);
                    zalmeFenViewModel11.validateEmail(contactInfoBinding3.contactInfoMailInputLayout.getInputString());
                }
                return unit;
            }
            case 25:
                // Null or empty phone text clears the stored lookup number, so an old number is
                // not reused; non-empty text leaves it unchanged.
                if (FlightTextUtils.isNullOrEmpty((String) obj)) {
                    context2.session.masterpassMsisdn = null;
                }
                return unit;
            case 26: {
                Boolean isSelected = (Boolean) obj;
                // The emitted value is ignored; all upsell offers are applied only when every form
                // field is valid.
                if (ZalmeFenActivity.areAllFieldsValid(context2)) {
                    context2.applyAllUpsellOffers();
                }
                return unit;
            }
            case 27:
                // True shows the insurance section, refreshes prices and calls
                // setMasterpass(false). False hides the section and its checkbox and calls
                // setMasterpass(true), without refreshing prices.
                if ((Boolean) obj) {
                    View travelInsuranceLayout = ZalmeFenActivity.getTravelInsuranceLayout(context2);
                    if (travelInsuranceLayout != null) {
                        travelInsuranceLayout.setVisibility(View.VISIBLE);
                    }
                    ViewBinding viewBinding12 = context2.binding;
                    Intrinsics.checkNotNull(viewBinding12);
                    // The checkbox and its label are shown only when the label text is not equal
                    // to the empty string.
                    if (!((CheckoutBinding) viewBinding12).travelInsuranceCheckboxTextView.getText().equals("")) {
                        ViewBinding viewBinding13 = context2.binding;
                        Intrinsics.checkNotNull(viewBinding13);
                        ((CheckoutBinding) viewBinding13).travelInsuranceCheckBox.setVisibility(View.VISIBLE);
                        ViewBinding viewBinding14 = context2.binding;
                        Intrinsics.checkNotNull(viewBinding14);
                        ((CheckoutBinding) viewBinding14).travelInsuranceCheckboxTextView.setVisibility(View.VISIBLE);
                    }
                    context2.refreshPriceInfo(false);
                    context2.setMasterpass(false);
                } else {
                    View travelInsuranceLayout2 = ZalmeFenActivity.getTravelInsuranceLayout(context2);
                    if (travelInsuranceLayout2 != null) {
                        travelInsuranceLayout2.setVisibility(View.GONE);
                    }
                    ViewBinding viewBinding15 = context2.binding;
                    Intrinsics.checkNotNull(viewBinding15);
                    ((CheckoutBinding) viewBinding15).travelInsuranceCheckBox.setVisibility(View.GONE);
                    ViewBinding viewBinding16 = context2.binding;
                    Intrinsics.checkNotNull(viewBinding16);
                    ((CheckoutBinding) viewBinding16).travelInsuranceCheckboxTextView.setVisibility(View.GONE);
                    context2.setMasterpass(true);
                }
                return unit;
            case 28: {
                Boolean isDefaultSelected = (Boolean) obj;
                // The emitted value is ignored; the VIP support row is shown when valid, and this
                // branch never hides it.
                if (ZalmeFenActivity.isVipSupportValid(context2)) {
                    ViewBinding viewBinding17 = context2.binding;
                    Intrinsics.checkNotNull(viewBinding17);
                    ((CheckoutBinding) viewBinding17).priorityVipSupport.setVisibility(View.VISIBLE);
                }
                return unit;
            }
            default: {
                // The VIP price is stored before prices and credit cards are refreshed and the
                // installment-free total is set, so each of those steps sees the new price.
                double priceForPassenger = ((Number) obj).doubleValue();
                ZalmeFenActivity.setVipSupportPrice(context2, priceForPassenger);
                context2.refreshPriceInfo(false);
                PaymentOptionsFragment paymentOptionsFragment5 = context2.getPaymentOptionsFragment();
                Intrinsics.checkNotNull(paymentOptionsFragment5);
                paymentOptionsFragment5.refreshCreditCards();
                PaymentOptionsFragment paymentOptionsFragment6 = context2.getPaymentOptionsFragment();
                Intrinsics.checkNotNull(paymentOptionsFragment6);
                paymentOptionsFragment6.setAmount(context2.getPriceTotalWithoutInstallment());
                UpsellOffer vipOffer = ZalmeFenActivity.getVipSupportOffer(context2);
                if (vipOffer != null) {
                    String code2 = vipOffer.code;
                    if (code2 != null) {
                        // A zero price removes the offer code from the upsell list, and any other
                        // price adds it once, because the contains checks prevent duplicates. For
                        // example, 12.5 adds the code, and a following 0.0 removes it.
                        if (priceForPassenger == 0.0) {
                            if (context2.getUpsells().contains(code2)) {
                                context2.getUpsells().remove(code2);
                            }
                        } else if (!context2.getUpsells().contains(code2)) {
                            context2.getUpsells().add(code2);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
