/*
 * Routes one-argument callbacks from the checkout screen to a numbered branch that updates an
 * ObdeVikActivity. Each instance is bound to one activity and one case index, so several instances
 * can share the same activity and edit the same state. That state is the activity's session (the
 * Masterpass phone number, voucher, passengers and refresh flag), its pricing list and the
 * selected upsell codes. Most price branches follow the same order: store the new value, add or
 * remove the pricing row and notify the adapter, call updatePriceSummary, then push the total to
 * the card installment view. The Masterpass branches read the manager's latest value and then
 * start account access, card linking, purchase or registration on the Masterpass view model.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import app.ui.callbacks.ActionHandler;

import kotlin.Unit;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.insurance.BaseMvpFragment;
import app.binding.PaymentOptionsBinding;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import io.reactivex.Observable;
import app.obdevik.FlightCreditCardPaymentFragment;
import app.obdevik.PassengerInfoFragment2;
import app.obdevik.PaymentOptionsFragment;
import app.pricing.PricingListModel;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.Allocation;
import com.cytavex.androidside.domain.entity.BusPurchaseResponseDataRequest;
import com.cytavex.androidside.domain.entity.EmailValidation;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.SwitchConsumer;

import androidx.core.text.HtmlCompat;

import app.subject.ObservableValue;

import signal.UpsellSignal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import masterpass.MasterpassManager;

public final class ObdeVikCaseHandler extends Lambda implements Function1 {
    /**
     * The activity whose fields, session, bindings and view models every branch reads and writes.
     * It is fixed at construction.
     */
    public final ObdeVikActivity activity;

    /**
     * Picks the branch that invoke runs. Any value outside 0 to 28 falls through to the
     * card-registration default branch.
     */
    public final int caseIndex;

    /**
     * The super(1) call declares arity one, matching the single argument of Function1.
     */
    public ObdeVikCaseHandler(ObdeVikActivity obdeVikActivity, int i) {
        super(1);
        this.caseIndex = i;
        this.activity = obdeVikActivity;
    }

    /**
     * The branch casts obj to the type it expects, so a value of the wrong type throws
     * ClassCastException. Every branch returns Unit.INSTANCE. The locals str, list and bool are
     * declared once and reused by several cases.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = null;
        List list = null;
        Boolean bool = null;
        switch (this.caseIndex) {
            case 0:
                // Runs the Masterpass check only for a true signal and only when a manager is
                // present. The terms reset and the passenger refresh after this block still run in
                // every case.
                if (((Boolean) obj).booleanValue() && this.activity.getMasterpassManager() != null) {
                    MasterpassManager masterpassManager = this.activity.getMasterpassManager();
                    ObservableValue isMasterpassExist;
                    Boolean masterpassExists;
                    if (masterpassManager != null && (isMasterpassExist = masterpassManager.isMasterpassExist) != null) {
                        masterpassExists = (Boolean) isMasterpassExist.latestValue.get();
                    } else {
                        masterpassExists = null;
                    }
                    // A null latest value means the account state is not known yet, so the
                    // account-access call is skipped.
                    if (masterpassExists != null) {
                        MasterpassManager masterpassManager2 = this.activity.getMasterpassManager();
                        if (masterpassManager2 != null) {
                            ObservableValue isMasterpassExist2 = masterpassManager2.isMasterpassExist;
                            if (isMasterpassExist2 != null) {
                                bool = (Boolean) isMasterpassExist2.latestValue.get();
                            }
                        }
                        // The value is read again from the manager here. It throws if the second
                        // read gives null, even though the first read was non-null.
                        Intrinsics.checkNotNull(bool);
                        // Loads account access only when a Masterpass account exists and the
                        // session holds no visible card yet, so a card that is already shown is
                        // not loaded a second time.
                        if (bool.booleanValue() && this.activity.session.visibleMasterpassCard == null) {
                            ObdeVikActivity obdeVikActivity = this.activity;
                            // Builds the Masterpass phone number from the contact phone field and
                            // the country code, but only if none is set yet. Case 27 instead
                            // rebuilds it every time.
                            if (!obdeVikActivity.isMasterpassMsisdnSet() && obdeVikActivity.getUserPhoneCodeValue() != null) {
                                ObdeVikActivity obdeVikActivity2 = this.activity;
                                obdeVikActivity2.session.masterpassMsisdn = FormatUtils.joinCleaned(obdeVikActivity2.passengerInfoBinding.contactInfoPhoneInputLayout.getInputString(), this.activity.getUserPhoneCodeValue());
                            }
                            // The upsell signal is emitted only when the Masterpass flow is not
                            // already active.
                            if (!this.activity.isMasterpassFlowActive()) {
                                UpsellSignal upsellSignal = this.activity.getUpsellSignal();
                                if (upsellSignal != null) {
                                    upsellSignal.onNext(Boolean.TRUE);
                                }
                            }
                            // The progress indicator goes up before the asynchronous
                            // account-access call. The false argument is the opposite of the true
                            // that case 27 passes.
                            this.activity.showProgress();
                            this.activity.masterpassViewModel.loadAccountAccess(false);
                        }
                    }
                }
                this.activity.setTermAndConditionClick(false);
                ObdeVikActivity obdeVikActivity3 = this.activity;
                AllocateData allocateData = obdeVikActivity3.getAllocateData();
                // Allocation data must be loaded before this branch runs; otherwise checkNotNull
                // throws.
                Intrinsics.checkNotNull(allocateData);
                obdeVikActivity3.updatePassengerViews(allocateData.allocation.passengers, false);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                // A null list throws here. A null adapter means the list view is not set up yet,
                // and the data is then dropped without error.
                Intrinsics.checkNotNullParameter(list2, "journeyListViewModels");
                BaseListAdapter departureJourneyAdapter = ObdeVikActivity.getDepartureJourneyAdapter(this.activity);
                if (departureJourneyAdapter != null) {
                    departureJourneyAdapter.setDataList(list2);
                }
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) obj;
                // Same as case 1, but for the return journey list and its adapter.
                Intrinsics.checkNotNullParameter(list3, "journeyListViewModels");
                BaseListAdapter returnJourneyAdapter = ObdeVikActivity.getReturnJourneyAdapter(this.activity);
                if (returnJourneyAdapter != null) {
                    returnJourneyAdapter.setDataList(list3);
                }
                return Unit.INSTANCE;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    ObdeVikActivity obdeVikActivity4 = this.activity;
                    // Clears the voucher, the passenger list and the refresh flag only for a true
                    // signal while no user is in the session, so stored passengers from a
                    // logged-in user are kept.
                    if (obdeVikActivity4.session.user == null) {
                        obdeVikActivity4.session.voucherResponse = null;
                        this.activity.setPassengers(new ArrayList());
                        this.activity.session.isRefreshed = false;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                List list4 = (List) obj;
                // Null or empty lists are ignored, so the current passengers stay. For example,
                // three stored passengers are set and logged with the value 3.
                if (list4 != null && !list4.isEmpty()) {
                    this.activity.setPassengers(list4);
                    ObdeVikActivity obdeVikActivity5 = this.activity;
                    obdeVikActivity5.logEventWithValue(list4.size(), "Flight Checkout", "Membership", "Stored Passenger Found");
                    Bundle bundle = new Bundle();
                    bundle.putString("label", "stored_passenger_found");
                    bundle.putInt("count", list4.size());
                }
                return Unit.INSTANCE;
            case 5:
                FlightPurchaseResponse flightPurchaseResponse = (FlightPurchaseResponse) obj;
                // The order code is stored before any branching, so both the success path and the
                // failure path can read it.
                Intrinsics.checkNotNullParameter(flightPurchaseResponse, "purchaseResponseData");
                ObdeVikActivity obdeVikActivity6 = this.activity;
                String str2 = flightPurchaseResponse.orderCode;
                Intrinsics.checkNotNullExpressionValue(str2, "orderCode");
                obdeVikActivity6.setPurchaseOrderCode(str2);
                if (flightPurchaseResponse.success) {
                    // A completed purchase is handed to onPurchaseCompleted, and the terminal
                    // checks below still run afterwards.
                    if (flightPurchaseResponse.completed) {
                        this.activity.onPurchaseCompleted(flightPurchaseResponse, this.activity.getAllocateData());
                    }
                    BusPurchaseResponseDataRequest busPurchaseResponseDataRequest = flightPurchaseResponse.request;
                    // Without a request or a terminal method, and with any method other than
                    // "OPTIONS", the code falls back to openPaymentTerminal.
                    if (busPurchaseResponseDataRequest != null ? busPurchaseResponseDataRequest.terminalMethod != null : false) {
                        BusPurchaseResponseDataRequest busPurchaseResponseDataRequest2 = flightPurchaseResponse.request;
                        if (!FlightTextUtils.isNullOrEmpty(busPurchaseResponseDataRequest2.terminalMethod.method) && Intrinsics.areEqual(busPurchaseResponseDataRequest2.terminalMethod.method, "OPTIONS")) {
                            // Terminal 1012 takes the Masterpass purchase path. Terminal 59 does
                            // nothing in this branch, and any other terminal shows the
                            // unsupported-method error.
                            if (flightPurchaseResponse.terminalId == 1012) {
                                ObdeVikActivity obdeVikActivity7 = this.activity;
                                // Replaces the order code stored above with the one from the
                                // request.
                                String str3 = flightPurchaseResponse.request.orderCode;
                                Intrinsics.checkNotNullExpressionValue(str3, "orderCode");
                                obdeVikActivity7.setPurchaseOrderCode(str3);
                                List<KeyValueModel> list5 = flightPurchaseResponse.request.terminalData;
                                // The loop does not stop at the first match, so if terminalData
                                // holds several "amount" keys, the last one wins.
                                Iterator<KeyValueModel> it = list5.iterator();
                                while (it.hasNext()) {
                                    KeyValueModel next = it.next();
                                    if (Intrinsics.areEqual(next.key, "amount")) {
                                        str = (String) next.value;
                                    }
                                }
                                // A missing or empty amount skips the purchase entirely. A
                                // non-numeric amount makes parseInt throw NumberFormatException.
                                // For example, "1500" gives the integer 1500.
                                if (!FlightTextUtils.isNullOrEmpty(str)) {
                                    Intrinsics.checkNotNull(str);
                                    int i2 = Integer.parseInt(str);
                                    // Sets the OTP transaction type before any of the three
                                    // purchase calls starts.
                                    this.activity.setOtpTransactionType(1);
                                    InstallmentOption installmentOption = this.activity.getInstallmentOption();
                                    CardBankIcaMobileResponse cardBankIcaMobileResponse = (CardBankIcaMobileResponse) this.activity.viewModel.getCardBanIcaLiveData().getValue();
                                    // Installment purchase needs an installment count above 1 and
                                    // a non-empty bank ICA. For example, a count of 3 with an ICA
                                    // value chooses purchaseWithInstallment, while a count of 1
                                    // with a response present chooses purchaseWithSecondaryField.
                                    boolean z = (installmentOption == null || installmentOption.installmentCount <= 1 || cardBankIcaMobileResponse == null || FlightTextUtils.isNullOrEmpty(cardBankIcaMobileResponse.bankIca)) ? false : true;
                                    if (z) {
                                        // All three purchase calls read the card alias from
                                        // session.selectedMasterpassCard, so a card must already
                                        // be selected.
                                        this.activity.masterpassViewModel.purchaseWithInstallment(this.activity.session.selectedMasterpassCard.getCardAlias(), i2, this.activity.getMasterpassToken(), installmentOption.installmentCount, cardBankIcaMobileResponse.bankIca);
                                    } else if (cardBankIcaMobileResponse != null) {
                                        this.activity.masterpassViewModel.purchaseWithSecondaryField(i2, this.activity.session.selectedMasterpassCard.getCardAlias(), this.activity.getMasterpassToken(), cardBankIcaMobileResponse.bankIca);
                                    } else {
                                        this.activity.masterpassViewModel.purchase(i2, this.activity.session.selectedMasterpassCard.getCardAlias(), this.activity.getMasterpassToken());
                                    }
                                }
                            } else {
                                long j = flightPurchaseResponse.terminalId;
                                if (j != 59) {
                                    this.activity.showMessage(FlightTextUtils.getLocalizedHtml("bus_payment_unsupported_payment_method"), MessageStyle.ERROR, PartyRole.SERVICE, FlightTextUtils.getLocalizedHtml("payment_purchase_error_title"));
                                }
                            }
                        } else {
                            ObdeVikActivity.openPaymentTerminal(this.activity);
                        }
                    } else {
                        ObdeVikActivity.openPaymentTerminal(this.activity);
                    }
                } else {
                    // On an unsuccessful response, the order code has been stored but no terminal
                    // is opened.
                    this.activity.onPurchaseFailed(flightPurchaseResponse);
                }
                return Unit.INSTANCE;
            case 6:
                List list6 = (List) obj;
                // Null or empty lists are ignored, so no empty saved-items view is shown.
                if (list6 != null && !list6.isEmpty()) {
                    ObdeVikActivity.showSavedItems(this.activity, list6);
                }
                return Unit.INSTANCE;
            case 7:
                // intValue truncates any fractional Number, so 12.9 becomes 12.
                this.activity.setRouteId(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 8:
                List list7 = (List) obj;
                Intrinsics.checkNotNullParameter(list7, "activeCurrencyResponseList");
                // Sets the active flag from each entry whose code matches the activity's currency.
                // If several entries match, the last one wins. If none match, the flag keeps its
                // previous value.
                Iterator it2 = list7.iterator();
                while (it2.hasNext()) {
                    ActiveCurrencyResponse activeCurrencyResponse = (ActiveCurrencyResponse) it2.next();
                    if (Intrinsics.areEqual(ObdeVikActivity.getCurrencyCode(this.activity), activeCurrencyResponse.code)) {
                        ObdeVikActivity obdeVikActivity8 = this.activity;
                        Boolean bool2 = activeCurrencyResponse.checkoutOaymentInformation;
                        // A null flag on the matching entry throws here.
                        Intrinsics.checkNotNullExpressionValue(bool2, "checkoutOaymentInformation");
                        obdeVikActivity8.setCurrencyActive(bool2.booleanValue());
                    }
                }
                return Unit.INSTANCE;
            case 9:
                EmailValidation emailValidation = (EmailValidation) obj;
                Intrinsics.checkNotNullParameter(emailValidation, "emailValidation");
                // A valid email does nothing. An invalid one opens a "did you mean" dialog built
                // from the server's suggestion.
                if (!emailValidation.isMailValid) {
                    String str4 = emailValidation.mailSuggestion;
                    Intrinsics.checkNotNullExpressionValue(str4, "mailSuggestion");
                    String localizedHtml = FlightTextUtils.getLocalizedHtml("payment_mail_did_you_mean_message");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                    // The localized format takes the suggestion as its first argument and the text
                    // the user typed as its second. The result is parsed as HTML before it is
                    // shown.
                    String format = String.format(localizedHtml, Arrays.copyOf(new Object[]{str4, this.activity.passengerInfoBinding.contactInfoMailInputLayout.getInputString()}, 2));
                    Spanned spanned = HtmlCompat.fromHtml(format, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                    String localizedHtml2 = FlightTextUtils.getLocalizedHtml("payment_mail_did_you_mean_title");
                    String localizedHtml3 = FlightTextUtils.getLocalizedHtml("no");
                    String localizedHtml4 = FlightTextUtils.getLocalizedHtml("yes");
                    ObdeVikActivity obdeVikActivity9 = this.activity;
                    // The buttons are passed in the order no, then yes, after the title.
                    Observable dialogObservable = obdeVikActivity9.showAlert(spanned, MessageStyle.PLAIN, PartyRole.SERVICE, localizedHtml2, localizedHtml3, localizedHtml4);
                    ActionHandler actionHandler = new ActionHandler(this.activity, 20, str4);
                    // The dialog result goes to an ActionHandler that carries the suggestion. The
                    // subscription is added to the activity's disposables so that it is released
                    // together with them.
                    obdeVikActivity9.addDisposable(dialogObservable.subscribe(new SwitchConsumer(actionHandler, 27)));
                }
                return Unit.INSTANCE;
            case 10:
                if (((Boolean) obj).booleanValue()) {
                    // Email validation runs on every true signal. Its result arrives through the
                    // view model, not through a return value.
                    this.activity.viewModel.validateEmail(this.activity.passengerInfoBinding.contactInfoMailInputLayout.getInputString());
                    // An upsell offer is requested only after both passenger data and contact data
                    // pass validation.
                    if (ObdeVikActivity.isPassengerAndContactInfoValid(this.activity)) {
                        this.activity.requestUpsellOffer();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                List list8 = (List) obj;
                Intrinsics.checkNotNullParameter(list8, "pricingListViewModels");
                ObdeVikActivity obdeVikActivity10 = this.activity;
                // Builds the display list from the view models and stores it on the activity, then
                // hands that same stored list to the adapter. This keeps the adapter and the
                // activity's list in step.
                ObdeVikActivity.setPricingList(obdeVikActivity10, ObdeVikActivity.buildPricingList(obdeVikActivity10, list8));
                BaseListAdapter pricingListAdapter = ObdeVikActivity.getPricingAdapter(this.activity);
                if (pricingListAdapter != null) {
                    pricingListAdapter.setDataList(ObdeVikActivity.getPricingList(this.activity));
                }
                return Unit.INSTANCE;
            case 12:
                // A null or empty phone value clears the Masterpass phone number, so case 0 or
                // case 27 will rebuild it later.
                if (FlightTextUtils.isNullOrEmpty((String) obj)) {
                    this.activity.session.masterpassMsisdn = null;
                }
                return Unit.INSTANCE;
            case 13:
                Boolean bool3 = (Boolean) obj;
                // The boolean value is not read. Any emission re-checks validity and may request
                // an upsell offer.
                if (ObdeVikActivity.isPassengerAndContactInfoValid(this.activity)) {
                    this.activity.requestUpsellOffer();
                }
                return Unit.INSTANCE;
            case 14:
                boolean z2 = ((Boolean) obj).booleanValue();
                // The visibility flag is stored before the offer check, so it is recorded even
                // when the views stay hidden.
                ObdeVikActivity.setUpsellVisibilitySignalBool(this.activity, z2);
                // The insurance views are shown only when the flag is true and the upsell offer
                // has loaded. Any other combination hides them.
                if (z2 && ObdeVikActivity.getHepstarUpsellOffer(this.activity) != null) {
                    // The layout comes from PaymentFlowState and may be null, so the activity
                    // binding's checkbox views are toggled separately.
                    View upsellView = PaymentFlowState.getTravelInsuranceLayout();
                    if (upsellView != null) {
                        upsellView.setVisibility(View.VISIBLE);
                    }
                    this.activity.binding.travelInsuranceCheckBox.setVisibility(View.VISIBLE);
                    this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.VISIBLE);
                    // The price summary is refreshed only when the insurance views are shown.
                    // Hiding them leaves the summary as it is.
                    this.activity.updatePriceSummary(false);
                } else {
                    View upsellView2 = PaymentFlowState.getTravelInsuranceLayout();
                    if (upsellView2 != null) {
                        upsellView2.setVisibility(View.GONE);
                    }
                    this.activity.binding.travelInsuranceCheckBox.setVisibility(View.GONE);
                    this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 15:
                if (((Boolean) obj).booleanValue()) {
                    // Clears the stored suggestion and hides its card view. The payment options
                    // fragment must exist, or checkNotNull throws.
                    this.activity.clearMasterpassSuggestion();
                    BaseMvpFragment suggestionHostFragment = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                    Intrinsics.checkNotNull(suggestionHostFragment);
                    ((PaymentOptionsBinding) suggestionHostFragment.binding).masterpassSuggestionCardView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 16:
                Double d = (Double) obj;
                // A null price throws here before any state changes.
                Intrinsics.checkNotNull(d);
                double dDoubleValue = d.doubleValue();
                this.activity.setUpsellPrice(dDoubleValue);
                // A zero price refreshes the payment fragments and removes the insurance upsell
                // row. Any other price builds a new row and appends it.
                if (this.activity.getUpsellPrice() == 0.0d) {
                    PaymentOptionsFragment paymentOptionsFragment2 = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                    if (paymentOptionsFragment2 != null) {
                        paymentOptionsFragment2.refreshFragments();
                    }
                    this.activity.removePricingItem("FlightHepstarUpsell");
                } else {
                    PricingListModel hepstarPricingItem = this.activity.createPricingItem("Upsell", "FlightHepstarUpsell", null, null, this.activity.getUpsellPrice());
                    if (hepstarPricingItem != null) {
                        // The new row is appended without first removing an older row of the same
                        // subtype, so this relies on removePricingItem having run beforehand.
                        ObdeVikActivity.getPricingListItems(this.activity).add(hepstarPricingItem);
                        RecyclerView.Adapter hepstarPricingAdapter = ObdeVikActivity.getPricingAdapter(this.activity);
                        // The pricing adapter must exist when a row is added, or checkNotNull
                        // throws.
                        Intrinsics.checkNotNull(hepstarPricingAdapter);
                        hepstarPricingAdapter.notifyDataSetChanged();
                    }
                }
                this.activity.updatePriceSummary(false);
                // The installment amount is refreshed only for a non-zero price. A zero price
                // relies on the earlier refreshFragments call instead.
                if (this.activity.getUpsellPrice() != 0.0d) {
                    PaymentOptionsFragment paymentOptionsFragment3 = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                    if (paymentOptionsFragment3 != null) {
                        paymentOptionsFragment3.cardPaymentFragment.updateInstallmentAmount(this.activity.getTotalPrice());
                    }
                }
                UpsellOffer hepstarUpsellOffer = ObdeVikActivity.getHepstarUpsellOffer(this.activity);
                // Keeps the selected upsell codes in step with the price. Zero removes the offer's
                // code and any other price adds it once, so the list never holds the code twice.
                if (hepstarUpsellOffer != null && (str = hepstarUpsellOffer.code) != null) {
                    if (Intrinsics.areEqual(d, 0.0d)) {
                        if (this.activity.getSelectedUpsellCodes().contains(str)) {
                            this.activity.getSelectedUpsellCodes().remove(str);
                        }
                    } else if (!this.activity.getSelectedUpsellCodes().contains(str)) {
                        this.activity.getSelectedUpsellCodes().add(str);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                Boolean bool5 = (Boolean) obj;
                // The boolean value is not read. This branch can only show the VIP support layout
                // and never hides it.
                if (ObdeVikActivity.isVipSupportAvailable(this.activity)) {
                    this.activity.binding.vipSupportLayout.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 18:
                double dDoubleValue2 = ((Number) obj).doubleValue();
                this.activity.setVipSupportPrice(dDoubleValue2);
                // Same steps as case 16, but for the prioritized support upsell row and price.
                if (this.activity.getVipSupportPrice() == 0.0d) {
                    PaymentOptionsFragment paymentOptionsFragment4 = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                    if (paymentOptionsFragment4 != null) {
                        paymentOptionsFragment4.refreshFragments();
                    }
                    this.activity.removePricingItem("OBPrioritizedSupportUpsell");
                } else {
                    PricingListModel vipSupportPricingItem = this.activity.createPricingItem("Upsell", "OBPrioritizedSupportUpsell", null, null, this.activity.getVipSupportPrice());
                    if (vipSupportPricingItem != null) {
                        ObdeVikActivity.getPricingListItems(this.activity).add(vipSupportPricingItem);
                        RecyclerView.Adapter vipSupportPricingAdapter = ObdeVikActivity.getPricingAdapter(this.activity);
                        Intrinsics.checkNotNull(vipSupportPricingAdapter);
                        vipSupportPricingAdapter.notifyDataSetChanged();
                    }
                }
                this.activity.updatePriceSummary(false);
                // Unlike case 16, the installment amount is refreshed for a zero price too.
                PaymentOptionsFragment paymentOptionsFragment5 = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                if (paymentOptionsFragment5 != null) {
                    paymentOptionsFragment5.cardPaymentFragment.updateInstallmentAmount(this.activity.getTotalPrice());
                }
                UpsellOffer vipSupportUpsellOffer = ObdeVikActivity.getVipSupportUpsellOffer(this.activity);
                if (vipSupportUpsellOffer != null && (str = vipSupportUpsellOffer.code) != null) {
                    // The code is kept only while the price is non-zero, in the same way as case
                    // 16.
                    if (dDoubleValue2 == 0.0d) {
                        if (this.activity.getSelectedUpsellCodes().contains(str)) {
                            this.activity.getSelectedUpsellCodes().remove(str);
                        }
                    } else if (!this.activity.getSelectedUpsellCodes().contains(str)) {
                        this.activity.getSelectedUpsellCodes().add(str);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                Boolean bool6 = (Boolean) obj;
                // When VIP support is available, the layout is shown and the summary is refreshed.
                // It is hidden only when support is unavailable and no selection was made, so an
                // existing selection stays visible.
                if (ObdeVikActivity.isVipSupportAvailable(this.activity)) {
                    this.activity.binding.vipSupportLayout.setVisibility(View.VISIBLE);
                    this.activity.updatePriceSummary(false);
                } else if (ObdeVikActivity.getVipSupportSelection(this.activity) == null) {
                    this.activity.binding.vipSupportLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 20:
                InstallmentPrice installmentPrice = (InstallmentPrice) obj;
                // A null installment price is ignored. Otherwise the price, the summary and the
                // installment detail are updated in that order.
                if (installmentPrice != null) {
                    this.activity.setInstallmentPrice(installmentPrice.getPrice());
                    this.activity.updatePriceSummary(false);
                    ObdeVikActivity.setFlightInstallmentDetail(this.activity, installmentPrice.getFlightInstallmentDetail());
                }
                return Unit.INSTANCE;
            case 21:
                // Stores the draft ticket price before refreshing the summary that reads it.
                this.activity.setTicketDraftFinalPrice(((Number) obj).doubleValue());
                this.activity.updatePriceSummary(false);
                return Unit.INSTANCE;
            case 22:
                Boolean bool7 = (Boolean) obj;
                // The summary refresh is skipped while the passenger fragment reports an update in
                // progress. It is also skipped when that fragment does not exist.
                if (ObdeVikActivity.getPassengerInfoFragment(this.activity) != null) {
                    PassengerInfoFragment2 passengerInfoFragment = ObdeVikActivity.getPassengerInfoFragment(this.activity);
                    Intrinsics.checkNotNull(passengerInfoFragment);
                    if (!passengerInfoFragment.isUpdating()) {
                        this.activity.updatePriceSummary(false);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                boolean z3 = ((Boolean) obj).booleanValue();
                // The signal value is stored before the views are changed.
                ObdeVikActivity.setUpsellCheckBoxSignalBool(this.activity, z3);
                if (z3) {
                    // A true signal hides the checkbox without changing its checked state.
                    this.activity.binding.travelInsuranceCheckBox.setVisibility(View.GONE);
                    this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.GONE);
                } else if (ObdeVikActivity.isMasterpass(this.activity) || !ObdeVikActivity.isTravelInsuranceAvailable(this.activity)) {
                    this.activity.binding.travelInsuranceCheckBox.setChecked(false);
                    this.activity.binding.travelInsuranceCheckBox.setVisibility(View.GONE);
                    this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.GONE);
                } else {
                    this.activity.binding.travelInsuranceCheckBox.setChecked(false);
                    this.activity.binding.travelInsuranceCheckBox.setVisibility(View.VISIBLE);
                    this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 24:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // The layout is hidden whenever the offer is missing or not marked as shown.
                // Otherwise it follows the signal. The event is logged even when the signal is
                // false.
                if (ObdeVikActivity.getMuttasUpsellOffer(this.activity) == null || !ObdeVikActivity.isMuttasUpsellShown(this.activity)) {
                    this.activity.binding.muttasTravelLayout.setVisibility(View.GONE);
                } else {
                    this.activity.binding.muttasTravelLayout.setVisibility(zBooleanValue ? View.VISIBLE : View.GONE);
                    this.activity.logEvent("Flight Checkout", "Airport Transfer", "Muttaş Shown");
                }
                return Unit.INSTANCE;
            case 25:
                double dDoubleValue3 = ((Number) obj).doubleValue();
                // Stores the new transfer price first. The pricing row below reads it back through
                // the getter.
                ObdeVikActivity.setMuttasUpsellPrice(this.activity, dDoubleValue3);
                int i5 = 0;
                // Sums the ticket counts across all pending transfer requests. For example,
                // requests for 2 and 1 tickets give 3.
                for (int i6 = 0; i6 < this.activity.session.tempMuttasRequestForFlightPurchase.size(); i6++) {
                    i5 += this.activity.session.tempMuttasRequestForFlightPurchase.get(i6).ticketCount;
                }
                // When a count was recorded before and it differs from the new sum, every row with
                // this subtype is removed through the iterator. This avoids a
                // ConcurrentModificationException. For example, an old count of 2 and a new sum of
                // 3 drop the old rows, while a first count of 0 keeps them.
                if (ObdeVikActivity.getMuttasTicketCount(this.activity) > 0 && ObdeVikActivity.getMuttasTicketCount(this.activity) != i5) {
                    Iterator it3 = ObdeVikActivity.getPricingListItems(this.activity).iterator();
                    while (it3.hasNext()) {
                        if (Intrinsics.areEqual(((PricingListModel) it3.next()).getSubtypeModel(), "Muttas")) {
                            it3.remove();
                        }
                    }
                }
                // The new sum is recorded before the price check, so the next call compares
                // against it.
                ObdeVikActivity.setMuttasTicketCount(this.activity, i5);
                if (ObdeVikActivity.getMuttasUpsellPrice(this.activity) == 0.0d) {
                    PaymentOptionsFragment paymentOptionsFragment6 = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                    if (paymentOptionsFragment6 != null) {
                        paymentOptionsFragment6.refreshFragments();
                    }
                    this.activity.removePricingItem("Muttas");
                } else {
                    // Non-zero prices add a row that carries the ticket count, for example 3.
                    PricingListModel muttasPricingItem = this.activity.createPricingItem("Upsell", "Muttas", i5, null, ObdeVikActivity.getMuttasUpsellPrice(this.activity));
                    if (muttasPricingItem != null) {
                        ObdeVikActivity.getPricingListItems(this.activity).add(muttasPricingItem);
                        RecyclerView.Adapter muttasPricingAdapter = ObdeVikActivity.getPricingAdapter(this.activity);
                        Intrinsics.checkNotNull(muttasPricingAdapter);
                        muttasPricingAdapter.notifyDataSetChanged();
                    }
                }
                ObdeVikActivity obdeVikActivity11 = this.activity;
                AllocateData allocateData2 = obdeVikActivity11.getAllocateData();
                // The passenger list stays null when the allocation or its data is missing, and
                // the views are refreshed with null in that case.
                if (allocateData2 != null) {
                    Allocation allocation = allocateData2.allocation;
                    if (allocation != null) {
                        list = allocation.passengers;
                    }
                }
                obdeVikActivity11.updatePassengerViews(list, false);
                this.activity.updatePriceSummary(false);
                PaymentOptionsFragment paymentOptionsFragment7 = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                if (paymentOptionsFragment7 != null) {
                    // Any installment chosen in a credit card fragment is reset, because the total
                    // it was based on has changed.
                    for (BaseMvpFragment fragment : paymentOptionsFragment7.fragments) {
                        if (fragment instanceof FlightCreditCardPaymentFragment) {
                            ((FlightCreditCardPaymentFragment) fragment).resetInstallmentSelection();
                        }
                    }
                }
                PaymentOptionsFragment paymentOptionsFragment8 = ObdeVikActivity.getPaymentOptionsFragment(this.activity);
                if (paymentOptionsFragment8 != null) {
                    // Unlike cases 16 and 18, this branch uses the total that includes the
                    // transfer.
                    paymentOptionsFragment8.cardPaymentFragment.updateInstallmentAmount(this.activity.getTotalPriceWithTransfer());
                }
                VoucherModel voucherModel = this.activity.session.voucherResponse;
                // The voucher stored in the session is applied again after the new total is set.
                // This branch does nothing when no voucher is stored.
                if (voucherModel != null) {
                    this.activity.applyVoucher(voucherModel);
                }
                return Unit.INSTANCE;
            case 26:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                this.activity.binding.masterpassContainer.setVisibility(zBooleanValue2 ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 27:
                Boolean bool8 = (Boolean) obj;
                // A null link status counts as not linked, which sends the flow to account access
                // instead of card linking.
                Boolean bool9 = (Boolean) this.activity.masterpassViewModel.getMasterpassLinkCardStatus().getValue();
                // Rebuilds the Masterpass phone number from the current contact field whenever a
                // country code exists, even if a number was already set.
                if (this.activity.getUserPhoneCodeValue() != null) {
                    ObdeVikActivity obdeVikActivity12 = this.activity;
                    obdeVikActivity12.session.masterpassMsisdn = FormatUtils.joinCleaned(obdeVikActivity12.passengerInfoBinding.contactInfoPhoneInputLayout.getInputString(), this.activity.getUserPhoneCodeValue());
                }
                if (bool9 == null || !bool9.booleanValue()) {
                    this.activity.masterpassViewModel.loadAccountAccess(true);
                } else {
                    this.activity.masterpassViewModel.linkCardToClient();
                }
                return Unit.INSTANCE;
            case 28:
                // obj is the typed code as text; Masterpass reads it from the dialog's MPText.
                this.activity.submitOtp();
                return Unit.INSTANCE;
            default:
                MasterpassRegisterCardRequest masterpassRegisterCardRequest = (MasterpassRegisterCardRequest) obj;
                // A null request throws here. The terms field is cleared before the request is
                // passed to the Masterpass view model for registration.
                Intrinsics.checkNotNull(masterpassRegisterCardRequest);
                masterpassRegisterCardRequest.termsAndConditions = null;
                this.activity.masterpassViewModel.registerCard(masterpassRegisterCardRequest);
                return Unit.INSTANCE;
        }
    }
}
