/*
 * Routes the result of a Masterpass operation back into PaymentInfoActivity. The integer type
 * given at construction selects how the single argument is cast and handled. The cases cover OTP
 * resend, card listing, card deletion, terminal contact lookup, user update or linking, card
 * registration and several follow-up navigations. They share state through the activity: the
 * session's masterpassMsisdn, the checkMasterpassTriggered flag and masterpassManager streams such
 * as savedCards. Case 10 sets the flag and case 1 clears it, which diverts one card-list result to
 * masterpassCheckResult instead of driving navigation.
 */
package app.masterpass;

import kotlin.Unit;
import app.callbacks2.MasterpassViewModel;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.AccountLinkError;
import app.currency2.FormatUtils;
import app.currency2.LocalizationHelper;
import app.currency2.MasterpassUtils;
import app.payment.masterpass.MasterpassCardListFragment;
import app.payment.masterpass.MasterpassLinkCardFragment;
import app.payment.masterpass.PhoneInputFragment;

import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MasterpassResultHandler extends Lambda implements Function1 {
     /**
      * Activity whose session, view model, fragments and masterpassManager streams the cases read
      * and update.
      */
     public final PaymentInfoActivity activity;
     /**
      * Selects the branch in invoke; any value outside 0 to 11 goes to the default branch.
      */
     public final int type;

    public MasterpassResultHandler(PaymentInfoActivity paytInfoActivity, int type) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.type = type;
        this.activity = paytInfoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        MasterpassLinkCardFragment masterpassLinkCardFragment;
        switch (this.type) {
            case 0:
                MasterpassResendOtpResponse response = (MasterpassResendOtpResponse) obj;

                // Only a null resendOtpResult is acted on; a present result leaves the screen
                // unchanged.
                if (response.resendOtpResult == null) {
                    activity.showMasterpassError(response);
                }

                return Unit.INSTANCE;
            case 1:
                final MasterpassGetCardsResponse userCardsResponse = (MasterpassGetCardsResponse) obj;
                final PaymentInfoActivity paymentInfoActvt;

                // A check started by case 10 consumes this result. The flag is cleared first so
                // that later card-list results take the normal path, and the response is pushed
                // unchanged to masterpassCheckResult.
                if (activity.isCheckMasterpassTriggered()) {
                    activity.setCheckMasterpassTriggered(false);
                    activity.masterpassManager.masterpassCheckResult.accept(userCardsResponse);
                    return Unit.INSTANCE;
                }

                // Missing account access, a missing result or an empty card list all count as
                // having no usable cards, and the error code then picks the next screen.
                if (userCardsResponse.accountAccess == null
                        || userCardsResponse.accountAccess.getResult() == null
                        || userCardsResponse.accountAccess.getResult().getCards().isEmpty()) {

                    // mpServiceError is dereferenced without a null check, and a null
                    // ExceptionResponse makes checkNotNull throw NullPointerException.
                    ExceptionResponse exceptionResponse = userCardsResponse.mpServiceError.getExceptionResponse();
                    Intrinsics.checkNotNull(exceptionResponse);
                    String errorCode = exceptionResponse.getCode();

                    // ACCOUNT_NOT_FOUND and any unrecognised code both open phone entry prefilled
                    // with the stored msisdn. Only ACCOUNT_NOT_LINKED_TO_MERCHANT goes to card
                    // linking, after logging.
                    if (Intrinsics.areEqual(errorCode, AccountLinkError.ACCOUNT_NOT_FOUND.toString())) {
                        PhoneInputFragment phoneInputFragment = new PhoneInputFragment();
                        phoneInputFragment.phoneNumber = activity.session.masterpassMsisdn;
                        activity.showFragment(phoneInputFragment);
                    } else if (Intrinsics.areEqual(errorCode, AccountLinkError.ACCOUNT_NOT_LINKED_TO_MERCHANT.toString())) {
                        MasterpassUtils.logPhoneUserFoundWithoutCards(activity);
                        activity.showFragment(new MasterpassLinkCardFragment());
                    } else {
                        PhoneInputFragment phoneInputFragment = new PhoneInputFragment();
                        phoneInputFragment.phoneNumber = activity.session.masterpassMsisdn;
                        activity.showFragment(phoneInputFragment);
                    }

                    return Unit.INSTANCE;
                }

                // A response that has cards but also a service or internal error falls through
                // with no navigation.
                if (userCardsResponse.serviceError == null && userCardsResponse.internalError == null) {
                    paymentInfoActvt = activity;
                    MasterpassUtils.logPreAddedCards(paymentInfoActvt, userCardsResponse.accountAccess.getResult().getCards().size());
                    paymentInfoActvt.masterpassManager.savedCards.accept(userCardsResponse.accountAccess.getResult().getCards());
                    paymentInfoActvt.replaceFragment(new MasterpassCardListFragment());
                }
                return Unit.INSTANCE;
            case 2:
                MasterpassDeleteCardResponse response1 = (MasterpassDeleteCardResponse) obj;
                Intrinsics.checkNotNull(response1);

                if (response1.serviceError == null && response1.internalError == null) {
                    activity.showTitledMessage(LocalizationHelper.getLocalizedHtml("masterpass_card_remove_succeed"), MessageStyle.SUCCESS, PartyRole.CLIENT, LocalizationHelper.getLocalizedHtml("masterpass_card_remove_title"));

                    // The decision uses the cached savedCards list. With two or more cached cards
                    // the list is reloaded. With one card, for example, size 1 is not greater than
                    // 1, so an empty list and lastCardRemoved are published without a reload.
                    Object savedCards = activity.masterpassManager.savedCards.latestValue.get();
                    Intrinsics.checkNotNull(savedCards);
                    if (((List) savedCards).size() > 1) {
                        activity.getPaymentInfoViewModel().loadSavedCards();
                    } else {
                        activity.masterpassManager.savedCards.accept(new ArrayList<>());
                        activity.masterpassManager.lastCardRemoved.accept(true);
                    }
                } else {
                    activity.showTitledMessage(LocalizationHelper.getLocalizedHtml("masterpass_card_remove_failed"), MessageStyle.ERROR, PartyRole.CLIENT, LocalizationHelper.getLocalizedHtml("masterpass_card_remove_title"));
                }

                return Unit.INSTANCE;
            case 3:
                MasterpassGetCardsResponse userCardsResponse1 = (MasterpassGetCardsResponse) obj;
                Intrinsics.checkNotNull(userCardsResponse1);

                // Unlike case 1, this only logs the count and refreshes savedCards. It never
                // navigates, and nothing happens on error.
                if (userCardsResponse1.serviceError == null && userCardsResponse1.internalError == null) {
                    MasterpassUtils.logPreAddedCards(activity, userCardsResponse1.accountAccess.getResult().getCards().size());
                    activity.masterpassManager.savedCards.accept(userCardsResponse1.accountAccess.getResult().getCards());
                }

                return Unit.INSTANCE;
            case 4:
                List<TerminalUserContact> list = (List<TerminalUserContact>) obj;
                Intrinsics.checkNotNull(list);
                // The first pass takes the first contact with terminalID 1012 and leaves
                // terminalUserContact null when none matches.
                Iterator iterator = list.iterator();
                TerminalUserContact terminalUserContact;

                do {
                    if (!iterator.hasNext()) {
                        terminalUserContact = null;
                        break;
                    }

                    terminalUserContact = (TerminalUserContact) iterator.next();
                    if (terminalUserContact.terminalID == 1012) {
                        break;
                    }

                } while(true);

                // The search for terminalID 12 runs only when no 1012 entry exists. A 1012 entry
                // with a null contact skips it and goes on to the user-phone path below.
                if (terminalUserContact == null) {
                    Iterator iterator1 = list.iterator();
                    TerminalUserContact fallbackContact;

                    do {
                        if (!iterator1.hasNext()) {
                            fallbackContact = null;
                            break;
                        }

                        fallbackContact = (TerminalUserContact) iterator1.next();
                        if (fallbackContact.terminalID == 12) {
                            break;
                        }

                    } while(true);

                    terminalUserContact = fallbackContact;
                }

                String msisdn = terminalUserContact != null ? terminalUserContact.contact : null;
                // A found contact number becomes the normalized session msisdn, then the card list
                // is shown and cards are loaded.
                if (msisdn != null) {
                    activity.session.masterpassMsisdn = FormatUtils.normalizePhone(terminalUserContact.contact);
                    activity.replaceFragment(new MasterpassCardListFragment());
                    activity.getPaymentInfoViewModel().loadSavedCards();
                    return Unit.INSTANCE;
                }

                CytavexSession session = activity.session;
                // Without a contact, the user's own phone is used if present. With no phone, phone
                // entry opens with no prefill.
                if (session.user.phone == null) {
                    activity.showFragment(new PhoneInputFragment());
                } else {
                    session.masterpassMsisdn = FormatUtils.normalizePhone(session.user.phone);
                    activity.getPaymentInfoViewModel().loadSavedCards();
                }

                return Unit.INSTANCE;
            case 5:
                // The Boolean argument is unused. needUpdateUser alone decides, and a null value
                // counts as false, so linkCardToClient runs.
                Boolean isLinked = (Boolean) obj;

                Boolean needUpdateUser = (Boolean) activity.getPaymentInfoViewModel().getNeedUpdateUser().getValue();
                if (needUpdateUser != null && needUpdateUser) {
                    activity.getPaymentInfoViewModel().updateUser();
                } else {
                    activity.getPaymentInfoViewModel().linkCardToClient();
                }

                return Unit.INSTANCE;
            case 6:
                String cardId = (String) obj;
                MasterpassViewModel viewModel1 = activity.getPaymentInfoViewModel();
                // checkNotNull throws NullPointerException on a null id before the view model is
                // called.
                Intrinsics.checkNotNull(cardId);
                viewModel1.deleteCard(cardId);
                return Unit.INSTANCE;
            case 7:
                MasterpassRegisterCardRequest request = (MasterpassRegisterCardRequest) obj;
                MasterpassViewModel registerViewModel = activity.getPaymentInfoViewModel();
                Intrinsics.checkNotNull(request);
                registerViewModel.registerCard(request);
                return Unit.INSTANCE;
            case 8:
                Boolean userExists = (Boolean) obj;
                PaymentInfoActivity payActvt = activity;
                // Records the current session msisdn under terminal id 1012, the id case 4
                // searches first, then shows the card list and reloads cards.
                payActvt.getPaymentInfoViewModel().registerTerminalUserContact(new TerminalUserContact(1012, payActvt.session.masterpassMsisdn));
                payActvt.replaceFragment(new MasterpassCardListFragment());
                payActvt.getPaymentInfoViewModel().loadSavedCards();
                return Unit.INSTANCE;
            case 9:
                Boolean userExists2 = (Boolean) obj;
                PaymentInfoActivity payActvt1 = activity;
                // Drops the stored contacts and returns to phone entry; the argument is ignored.
                payActvt1.getPaymentInfoViewModel().clearTerminalUserContacts();
                payActvt1.replaceFragment(new PhoneInputFragment());
                return Unit.INSTANCE;
            case 10:
                String msisdn1 = (String) obj;
                PaymentInfoActivity payActvt2 = activity;

                // The flag is set before loadSavedCards is requested. Case 1 checks it first and,
                // when it is set, forwards the card list to masterpassCheckResult.
                payActvt2.setCheckMasterpassTriggered(true);
                payActvt2.session.masterpassMsisdn = FormatUtils.normalizePhone(msisdn1);
                payActvt2.getPaymentInfoViewModel().loadSavedCards();
                return Unit.INSTANCE;
            case 11:
                Boolean success = (Boolean) obj;
                activity.getPaymentInfoViewModel().loadSavedCards();
                return Unit.INSTANCE;
            default:
                // Any other type, including negative ones, casts the argument to Boolean and opens
                // card linking. A non-Boolean argument throws ClassCastException.
                Boolean t = (Boolean) obj;
                masterpassLinkCardFragment = new MasterpassLinkCardFragment();
                activity.replaceFragment(masterpassLinkCardFragment);
                return Unit.INSTANCE;
        }

    }
}
