/*
 * Single-argument callbacks for ObdeVikActivity, where the index fixed at construction picks how
 * invoke treats the emitted value: cases 0 to 23 cast it to their own type, and any other index
 * treats it as a VoucherResponse. Each case works only through the activity, by changing its
 * session fields, binding views, payment fragment, view models and the relays on its
 * MasterpassManager, such as savedCards, askForLinkMasterpassToAccount and
 * linkMasterpassToAccount. The cases chain through that shared state: case 1 clears the
 * refresh-allocation flag that case 19 then consumes, and case 19 builds a new handler with index
 * 22 to react to its price-change dialog. Every case returns Unit.INSTANCE.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.currency2.AccountLinkError;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.MasterpassUtils;

import app.binding.ObdeVikBinding;
import app.obdevik.PassengerInfoFragment2;
import app.obdevik.PaymentOptionsFragment;
import app.payment.flow.FlightCheckoutViewModel;
import app.ui.adapter.BaseListAdapter;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import masterpass.MasterpassManager;
import app.subject.BooleanRelay;
import app.subject.ObservableValue;
import signal.UpsellSignal;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.SwitchConsumer;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.Allocation;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mirovia.turkiye.models.general.ExceptionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer callbacks of the flight payment screen; {@code index} selects the callback.
 */
public final class ObdeVikHandler extends Lambda implements Function1 {

    public final ObdeVikActivity activity;

    public final int index;

    public ObdeVikHandler(ObdeVikActivity activity, int index) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch because case 4 assigns it on both its shown and its hidden
        // path.
        View travelInsuranceLayout;
        switch (this.index) {
            case 0:

                // Case 0 acts on the emission alone; the contact is registered only for a
                // logged-in session.
                Boolean it = (Boolean) obj;
                if (!this.activity.session.isLogin) {
                    return Unit.INSTANCE;
                }
                ObdeVikActivity.registerMasterpassContact(this.activity);

                return Unit.INSTANCE;

            case 1:

                Boolean bool = (Boolean) obj;
                // Case 1 resets the payment state: it shows the options, reloads account access
                // when logged in, empties the saved cards, turns upsell on, withdraws any link
                // prompt and then requests a new allocation.
                this.activity.showPaymentOptionsFragment();
                ObdeVikActivity obdeVikActivity = this.activity;
                if (obdeVikActivity.session.isLogin) {
                    obdeVikActivity.masterpassViewModel.loadAccountAccess(true);
                }

                MasterpassManager masterpassManager = this.activity.getMasterpassManager();
                if (masterpassManager != null) {
                    ObservableValue observableValue = masterpassManager.savedCards;
                    if (observableValue != null) {
                        // An empty list, not null, is published so that subscribers see zero saved
                        // cards.
                        observableValue.accept(new ArrayList());
                    }
                }

                UpsellSignal upsellVisibilitySignal = this.activity.getUpsellVisibilitySignal();
                if (upsellVisibilitySignal != null) {
                    upsellVisibilitySignal.onNext(true);
                }

                MasterpassManager masterpassManager2 = this.activity.getMasterpassManager();
                if (masterpassManager2 != null) {
                    ObservableValue observableValue2 = masterpassManager2.askForLinkMasterpassToAccount;
                    if (observableValue2 != null) {
                        observableValue2.accept(false);
                    }
                }

                // Clearing this flag before allocateFlight makes case 19 run its final
                // passenger-list refresh for the next allocation result.
                ObdeVikActivity.setRefreshAllocationInformation(this.activity, false);
                this.activity.viewModel.allocateFlight(this.activity.getAllocatedFlightRequestData());
                return Unit.INSTANCE;

            case 2:

                Boolean it2 = (Boolean) obj;
                // Case 2 reloads account access with true whatever the emitted value is.
                this.activity.masterpassViewModel.loadAccountAccess(true);
                return Unit.INSTANCE;

            case 3:

                String it3 = (String) obj;
                ObdeVikActivity obdeVikActivity2 = this.activity;
                // Case 3 opens the emitted string as a web page with the flag false.
                obdeVikActivity2.openWebPage(it3, false);
                return Unit.INSTANCE;

            case 4:

                // Case 4 reads the emitted value as whether travel insurance is on; it then
                // chooses between the shown path below and the hidden path after it.
                boolean isTI = ((Boolean) obj).booleanValue();

                // Travel insurance is offered only when the passenger info allows it
                if (ObdeVikActivity.getPassengerInfoFragment(this.activity) != null) {
                    PassengerInfoFragment2 passengerInfoFragment = ObdeVikActivity.getPassengerInfoFragment(this.activity);
                    if (!passengerInfoFragment.isNonTcAllowed()) {
                        // The shown path runs only when the passenger fragment exists and does not
                        // allow non-TC passengers. The layout follows isTI, while the checkbox and
                        // its text are always shown and the price summary is recomputed.
                        travelInsuranceLayout = PaymentFlowState.getTravelInsuranceLayout();
                        if (travelInsuranceLayout != null) {
                            travelInsuranceLayout.setVisibility(isTI ? View.VISIBLE : View.GONE);
                        }

                        this.activity.binding.travelInsuranceCheckBox.setVisibility(View.VISIBLE);
                        this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.VISIBLE);
                        this.activity.updatePriceSummary(false);
                        return Unit.INSTANCE;
                    }
                }

                // The hidden path runs when the fragment is missing or allows non-TC passengers;
                // it hides everything whatever isTI says.
                travelInsuranceLayout = PaymentFlowState.getTravelInsuranceLayout();
                if (travelInsuranceLayout != null) {
                    travelInsuranceLayout.setVisibility(View.GONE);
                }

                this.activity.binding.travelInsuranceCheckBox.setVisibility(View.GONE);
                this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.GONE);

                return Unit.INSTANCE;

            case 5:

                PaymentOption paymentOption = (PaymentOption) obj;
                // Case 5: a "Card" option shows the purchase button and the insurance controls and
                // turns upsell on.
                if (Intrinsics.areEqual(paymentOption.type, "Card")) {
                    ObdeVikActivity obdeVikActivity3 = this.activity;
                    obdeVikActivity3.binding.purchaseButtonLayout.setVisibility(View.VISIBLE);
                    this.activity.binding.travelInsuranceCheckBox.setVisibility(View.VISIBLE);
                    this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.VISIBLE);

                    UpsellSignal upsellVisibilitySignal2 = this.activity.getUpsellVisibilitySignal();
                    if (upsellVisibilitySignal2 != null) {
                        upsellVisibilitySignal2.onNext(true);
                    }

                } else if (Intrinsics.areEqual(paymentOption.type, "ThirdParty") && paymentOption.id == 1012) {
                    // This path needs type "ThirdParty" together with id 1012. It keeps the
                    // purchase button, hides insurance, turns upsell off and starts observing the
                    // contact phone input; every other option changes nothing.
                    ObdeVikActivity obdeVikActivity4 = this.activity;
                    obdeVikActivity4.binding.purchaseButtonLayout.setVisibility(View.VISIBLE);
                    this.activity.binding.travelInsuranceCheckBox.setVisibility(View.GONE);
                    this.activity.binding.travelInsuranceCheckboxTextView.setVisibility(View.GONE);
                    UpsellSignal upsellVisibilitySignal3 = this.activity.getUpsellVisibilitySignal();
                    if (upsellVisibilitySignal3 != null) {
                        upsellVisibilitySignal3.onNext(false);
                    }
                    this.activity.observeContactPhoneInput();
                }
                return Unit.INSTANCE;

            case 6:

                Boolean isCheckedValue = (Boolean) obj;
                // Case 6: a checked value without a linked account asks the user to link. An
                // unchecked value, or an account that is already linked, publishes true on
                // linkMasterpassToAccount instead.
                if (isCheckedValue && !this.activity.session.isLinkedMasterpas) {
                    MasterpassManager masterpassManager3 = this.activity.getMasterpassManager();
                    if (masterpassManager3 != null) {
                        ObservableValue observableValue3 = masterpassManager3.askForLinkMasterpassToAccount;
                        if (observableValue3 != null) {
                            observableValue3.accept(true);
                        }
                    }

                    this.activity.session.isLinkedMasterpas = false;
                } else {
                    MasterpassManager masterpassManager4 = this.activity.getMasterpassManager();
                    if (masterpassManager4 != null) {
                        ObservableValue observableValue4 = masterpassManager4.linkMasterpassToAccount;
                        if (observableValue4 != null) {
                            observableValue4.accept(true);
                        }
                    }
                }
                return Unit.INSTANCE;

            case 7:

                Boolean it4 = (Boolean) obj;
                MasterpassManager masterpassManager5 = this.activity.getMasterpassManager();
                if (masterpassManager5 != null) {
                    // Case 7 fires tokenNullException, turns the insurance signal off and unchecks
                    // the add-card box, whatever the emitted value is.
                    BooleanRelay booleanRelay = masterpassManager5.tokenNullException;
                    if (booleanRelay != null) {
                        booleanRelay.accept(true);
                    }

                }
                UpsellSignal insuranceVisibilitySignal = this.activity.getInsuranceVisibilitySignal();
                if (insuranceVisibilitySignal != null) {
                    insuranceVisibilitySignal.onNext(false);
                }

                this.activity.binding.masterpassAddCardCheckBox.setChecked(false);
                return Unit.INSTANCE;

            case 8:
                Boolean it5 = (Boolean) obj;
                ObdeVikActivity obdeVikActivity5 = this.activity;
                // Case 8 only unchecks the add-card box.
                obdeVikActivity5.binding.masterpassAddCardCheckBox.setChecked(false);
                return Unit.INSTANCE;

            case 9:

                // Case 9 reads the view model's current OTP error instead of the emitted value.
                // Only when that value is true does it hide progress and show a warning.
                Boolean bool2 = (Boolean) this.activity.masterpassViewModel.getMasterpassOtpError().getValue();
                if (bool2.booleanValue()) {
                    this.activity.hideProgress();
                    this.activity.showMessage(FlightTextUtils.getLocalizedHtml("bus_payment_masterpass_otp_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("generic_error_title"));
                }
                return Unit.INSTANCE;

            case 10:

                MasterpassResendOtpResponse res = (MasterpassResendOtpResponse) obj;
                // Case 10 treats a missing resendOtpResult as a failure and hands the whole
                // response to the error display.
                if (res.resendOtpResult == null) {
                    ObdeVikActivity.showMasterpassError(this.activity, res);
                }
                return Unit.INSTANCE;

            case 11:

                MasterpassGetCardsResponse masterpassCheckResponse = (MasterpassGetCardsResponse) obj;
                // Case 11 hides progress first, so both of the paths below start with progress
                // gone.
                this.activity.hideProgress();
                // When a check was triggered, the flag is reset and the raw response goes to
                // masterpassCheckResult; none of the card handling below runs.
                if (ObdeVikActivity.isCheckMasterpassTriggered(this.activity)) {
                    ObdeVikActivity.resetCheckMasterpassTriggered(this.activity);
                    MasterpassManager masterpassManager6 = this.activity.getMasterpassManager();
                    if (masterpassManager6 != null) {
                        BooleanRelay booleanRelay2 = masterpassManager6.masterpassCheckResult;
                        if (booleanRelay2 != null) {
                            booleanRelay2.accept(masterpassCheckResponse);
                        }
                    }
                } else {
                    // The phone number is copied from the contact input only when the session has
                    // none yet and the input is not empty, and it is normalized before it is
                    // stored.
                    if (TextUtils.isEmpty(this.activity.session.masterpassMsisdn) && this.activity.passengerInfoBinding.contactInfoPhoneInputLayout.getInputString().length() > 0) {
                        this.activity.session.masterpassMsisdn = FormatUtils.normalizePhone(this.activity.passengerInfoBinding.contactInfoPhoneInputLayout.getInputString());
                    }

                    // No cards means a null accountAccess, a null result or an empty card list.
                    // The error code then picks the reaction: ACCOUNT_NOT_FOUND does nothing,
                    // USER_NOT_FOUND shows the suggestion card, ACCOUNT_NOT_LINKED_TO_MERCHANT
                    // prompts the user to link and logs the event, and any other code withdraws
                    // the prompt.
                    if (masterpassCheckResponse.accountAccess == null || masterpassCheckResponse.accountAccess.getResult() == null || masterpassCheckResponse.accountAccess.getResult().getCards().isEmpty()) {
                        ExceptionResponse exceptionResponse = masterpassCheckResponse.mpServiceError.getExceptionResponse();
                        String code = exceptionResponse.getCode();
                        String str = AccountLinkError.ACCOUNT_NOT_FOUND.toString();
                        // str is reassigned before each comparison, so the value stored by
                        // setAccountAccessResult is always the code that matched.
                        if (!Intrinsics.areEqual(code, str)) {
                            str = AccountLinkError.USER_NOT_FOUND.toString();
                            if (Intrinsics.areEqual(code, str)) {
                                PaymentOptionsFragment paymentFragment = ObdeVikActivity.getPaymentFragment(this.activity);
                                paymentFragment.binding.masterpassSuggestionCardView.setVisibility(View.VISIBLE);
                                ObdeVikActivity.setAccountAccessResult(this.activity, str);
                            } else {
                                String str2 = AccountLinkError.ACCOUNT_NOT_LINKED_TO_MERCHANT.toString();
                                if (Intrinsics.areEqual(code, str2)) {
                                    MasterpassManager masterpassManager7 = this.activity.getMasterpassManager();
                                    if (masterpassManager7 != null) {
                                        ObservableValue observableValue5 = masterpassManager7.askForLinkMasterpassToAccount;
                                        if (observableValue5 != null) {
                                            observableValue5.accept(true);
                                        }
                                    }

                                    MasterpassUtils.logPhoneUserFoundWithoutCards(this.activity);
                                    ObdeVikActivity.setAccountAccessResult(this.activity, str2);
                                } else {
                                    MasterpassManager masterpassManager8 = this.activity.getMasterpassManager();
                                    if (masterpassManager8 != null) {
                                        ObservableValue observableValue6 = masterpassManager8.askForLinkMasterpassToAccount;
                                        if (observableValue6 != null) {
                                            observableValue6.accept(false);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (masterpassCheckResponse.serviceError == null && masterpassCheckResponse.internalError == null) {
                        // Reached only when cards exist and both service and internal errors are
                        // null; cards that come with an error are ignored. The card count is
                        // logged before the list is published to savedCards.
                        MasterpassUtils.logPreAddedCards(this.activity, masterpassCheckResponse.accountAccess.getResult().getCards().size());
                        MasterpassManager masterpassManager9 = this.activity.getMasterpassManager();
                        if (masterpassManager9 != null) {
                            ObservableValue observableValue7 = masterpassManager9.savedCards;
                            if (observableValue7 != null) {
                                observableValue7.accept(masterpassCheckResponse.accountAccess.getResult().getCards());
                            }
                        }
                        MasterpassManager masterpassManager10 = this.activity.getMasterpassManager();
                        // bool7 stays null when the manager or its relay is missing, and that
                        // skips the connected-successfully log.
                        Boolean bool7 = null;
                        if (masterpassManager10 != null) {
                            ObservableValue observableValue9 = masterpassManager10.linkMasterpassToAccount;
                            if (observableValue9 != null) {
                                bool7 = (Boolean) observableValue9.latestValue.get();
                            }
                        }
                        if (bool7 != null && bool7.booleanValue()) {
                            MasterpassUtils.logConnectedSuccessfully(this.activity);
                        }
                        // A selected payment type of 2 additionally logs a card added after OTP.
                        if (this.activity.getSelectedPaymentType() == 2) {
                            MasterpassUtils.logAddedCardAfterOtp(this.activity);
                        }
                    }
                }
                return Unit.INSTANCE;

            case 12:

                MasterpassDeleteCardResponse masterpassDeleteCardResponse = (MasterpassDeleteCardResponse) obj;
                // Case 12 counts a deletion as successful only when both error fields are null.
                if (masterpassDeleteCardResponse.serviceError == null && masterpassDeleteCardResponse.internalError == null) {
                    MasterpassUtils.logRemovalConfirmed(this.activity);
                    this.activity.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_remove_succeed"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_remove_title"));
                    // Reload the cards while some remain, otherwise report that the last one was removed
                    if (this.activity.getMasterpassManager() != null) {
                        // The size comes from the last published savedCards. For example, 2
                        // entries there lead to a reload and an early return, while 1 entry falls
                        // through to lastCardRemoved.
                        MasterpassManager masterpassManager11 = this.activity.getMasterpassManager();
                        List list = null;

                        if ((masterpassManager11 != null ? masterpassManager11.savedCards : null) != null) {
                            MasterpassManager masterpassManager12 = this.activity.getMasterpassManager();
                            if (masterpassManager12 != null) {
                                ObservableValue observableValue8 = masterpassManager12.savedCards;
                                if (observableValue8 != null) {
                                    list = (List) observableValue8.latestValue.get();
                                }
                            }
                            if (list.size() > 1) {
                                this.activity.masterpassViewModel.loadAccountAccess(true);
                                return Unit.INSTANCE;
                            }
                        }
                    }

                    // Reached when the manager or savedCards is missing, or when the cached list
                    // holds at most one card.
                    MasterpassManager masterpassManager13 = this.activity.getMasterpassManager();
                    if (masterpassManager13 != null) {
                        BooleanRelay booleanRelay3 = masterpassManager13.lastCardRemoved;
                        if (booleanRelay3 != null) {
                            booleanRelay3.accept(true);
                        }

                    }
                } else {
                    // A failed deletion shows an error and leaves the cards as they are.
                    this.activity.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_remove_failed"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_remove_title"));
                }
                return Unit.INSTANCE;

            case 13:

                Boolean bool8 = (Boolean) obj;
                ObdeVikActivity obdeVikActivity6 = this.activity;
                MaterialCheckBox materialCheckBox = obdeVikActivity6.binding.travelInsuranceCheckBox;
                // Case 13 copies the emitted boolean into the travel insurance checkbox.
                materialCheckBox.setChecked(bool8);
                return Unit.INSTANCE;

            case 14:

                Throwable it10 = (Throwable) obj;
                FlightCheckoutViewModel flightCheckoutViewModel = this.activity.viewModel;
                // Case 14 ignores the throwable itself and purchases with a request built from the
                // current payment card, the same call that case 16 makes.
                flightCheckoutViewModel.purchaseFlight(this.activity.buildPurchaseRequest(this.activity.getPaymentCard()));
                return Unit.INSTANCE;

            case 15:

                User userResponse = (User) obj;
                // Case 15 replaces the session user with the emitted one.
                this.activity.session.user = userResponse;
                return Unit.INSTANCE;

            case 16:

                CardBankIcaMobileResponse it12 = (CardBankIcaMobileResponse) obj;
                FlightCheckoutViewModel flightCheckoutViewModel2 = this.activity.viewModel;
                // Case 16 ignores the response contents and starts the purchase with the current
                // payment card.
                flightCheckoutViewModel2.purchaseFlight(this.activity.buildPurchaseRequest(this.activity.getPaymentCard()));
                return Unit.INSTANCE;

            case 17:

                boolean isVisible = ((Boolean) obj).booleanValue();
                PaymentOptionsFragment paymentOptionsFragment = ObdeVikActivity.getPaymentFragment(this.activity);
                // Shows or hides the saved-card list of the card payment page.
                if (paymentOptionsFragment != null && paymentOptionsFragment.cardPaymentFragment != null
                        && paymentOptionsFragment.cardPaymentFragment.binding != null) {
                    // Nothing happens when the fragment, its card fragment or that fragment's
                    // binding is null.
                    paymentOptionsFragment.cardPaymentFragment.binding.creditCardPaymentOptionRecyclerView
                            .setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                return Unit.INSTANCE;

            case 18:
                Integer integer = (Integer) obj;
                try {
                    // Off the UI thread the update is posted, so the catch covers only the
                    // posting; on the UI thread runOnUiThread runs the lambda at once, and its
                    // exceptions reach the catch. For example, 3 shows "3", while 0 or null sets
                    // the text but hides the counter.
                    this.activity.runOnUiThread(() -> {
                        ObdeVikBinding counterBinding = this.activity.binding;
                        counterBinding.messageCounter.setText(String.valueOf(integer));
                        counterBinding.messageCounter.setVisibility(integer != null && integer > 0 ? View.VISIBLE : View.GONE);
                    });
                } catch (Exception exception) {
                    Log.e("onFinish: ", exception.toString());
                }

                return Unit.INSTANCE;

            case 19:

                AllocateData allocateData = (AllocateData) obj;
                Allocation allocation;
                // Case 19 stores the allocation first, so the getAllocateData calls below read
                // this result.
                this.activity.setAllocateData(allocateData);

                // A changed total price refreshes the price views and informs the user once
                double newTotalNetPrice = ObdeVikActivity.calculateTotalNetPrice(allocateData);
                // For example, a stored total of 100.0 and a new total of 120.0 with no fixed
                // price update the price, pricing, passengers, upsell offer and payment fragments.
                // Equal totals, or a fixed price, skip all of this.
                if (ObdeVikActivity.getTotalNetPrice(this.activity) != newTotalNetPrice && !ObdeVikActivity.isPriceFixed(this.activity)) {
                    ObdeVikActivity.setTotalNetPrice(this.activity, newTotalNetPrice);
                    // messageShown stays true until the dialog below emits 0 to the index 22
                    // handler, which clears it.
                    ObdeVikActivity.setMessageShown(this.activity, true);
                    ObdeVikActivity.updatePricingFromAllocation(this.activity, allocateData);
                    this.activity.setTotalPriceString(ObdeVikActivity.formatTotalPrice(newTotalNetPrice));

                    AllocateData allocateData1 = this.activity.getAllocateData();
                    this.activity.updatePassengerList(allocateData1 == null || (allocation = allocateData1.allocation) == null ? null : allocation.passengers, true);
                    this.activity.requestUpsellOffer();
                    PaymentOptionsFragment paymentOptionsFragment2 = ObdeVikActivity.getPaymentFragment(this.activity);
                    paymentOptionsFragment2.refreshFragments();

                    String priceChangedText = FlightTextUtils.getLocalizedHtml("flight_price_changed");
                    // The dialog result is observed on the main thread, and the subscription is
                    // handed to addDisposable to be kept with the activity's others.
                    this.activity.addDisposable(this.activity.showDialog(priceChangedText, MessageStyle.PLAIN, PartyRole.SERVICE, "", FlightTextUtils.getLocalizedHtml("done")).observeOn(AndroidSchedulers.mainThread()).subscribe(new SwitchConsumer(new ObdeVikHandler(this.activity, 22), 20)));
                }

                // A voucher kept in the session is applied again after every allocation result.
                VoucherModel voucherModel = this.activity.session.voucherResponse;
                if (voucherModel != null) {
                    this.activity.applyVoucher(voucherModel);
                }

                // The repeat flag covers a single result: when it is set it is cleared, and the
                // payment options are not rebuilt from availableTerminals.
                if (this.activity.isRepeatAllocationApiCall()) {
                    this.activity.setRepeatAllocationApiCall(false);
                } else {
                    ObdeVikActivity.updatePaymentOptions(this.activity, allocateData.availableTerminals);
                }

                // After case 1 clears this flag, the next result refreshes the passenger list with
                // false and sets the flag again, so later results skip the refresh.
                if (!ObdeVikActivity.isRefreshAllocationInformation(this.activity)) {
                    ObdeVikActivity.setRefreshAllocationInformation(this.activity, true);
                    AllocateData allocateData1 = this.activity.getAllocateData();
                    this.activity.updatePassengerList(allocateData1 == null || (allocation = allocateData1.allocation) == null ? null : allocation.passengers, false);
                }
                return Unit.INSTANCE;

            case 20:
                FlightPurchaseResponse response = (FlightPurchaseResponse) obj;
                // Case 20 has three outcomes: completed success shows the confirmation, incomplete
                // success polls the status, and failure shows the error.
                if (response.success) {
                    if (response.completed) {
                        this.activity.showPurchaseSuccess(response, this.activity.getAllocateData());
                    } else {
                        ObdeVikActivity.pollPurchaseStatus(this.activity);
                    }
                } else {
                    this.activity.showPurchaseError(response);
                }
                return Unit.INSTANCE;

            case 21:

                Number it13 = (Number) obj;
                // Case 21 acts only on dialog button 0. It checks the terms box, clears its
                // selected state, calls the click throttle with 3000 and submits the payment.
                if (it13.intValue() == 0) {
                    ObdeVikActivity obdeVikActivity8 = this.activity;
                    obdeVikActivity8.binding.termsAndConditionsCheckBox.setChecked(true);
                    this.activity.binding.termsAndConditionsCheckBox.setSelected(false);
                    ObdeVikActivity.getClickThrottle(this.activity).tryClick(3000);
                    this.activity.checkAndSubmitPayment();
                }
                return Unit.INSTANCE;


            case 22:

                Number it14 = (Number) obj;
                // Case 22 clears messageShown only for button 0; case 19 set that flag when it
                // showed the price-change dialog.
                if (it14.intValue() == 0) {
                    ObdeVikActivity.setMessageShown(this.activity, false);
                }
                return Unit.INSTANCE;

            case 23:

                List pricingViewModels = (List) obj;
                // The mapped list is stored on the activity first, so the adapter then receives
                // the stored items from getPricingItems.
                ObdeVikActivity.setPricingList(this.activity, ObdeVikActivity.mapPricingViewModels(this.activity, pricingViewModels));
                BaseListAdapter pricingAdapter = ObdeVikActivity.getPricingAdapter(this.activity);
                if (pricingAdapter != null) {
                    pricingAdapter.setDataList(ObdeVikActivity.getPricingItems(this.activity));
                }
                return Unit.INSTANCE;

            default:

                // Every index not listed above, negative or above 23 included, treats the value as
                // a voucher response.
                VoucherResponse voucherResponse = (VoucherResponse) obj;
                ObdeVikActivity.handleVoucherResponse(this.activity, voucherResponse);
                return Unit.INSTANCE;
        }
    }
}
