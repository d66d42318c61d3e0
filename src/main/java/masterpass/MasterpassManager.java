package masterpass;

import app.subject.BooleanRelay;
import app.subject.ObservableValue;

import com.cytavex.androidside.domain.model.MPNewAddedCardModel;

/**
 * The Masterpass state of one payment screen, shared between the screen and its card fragments:
 * the relays carry requests (check the account, link it, add or delete a card) and their results.
 * isMasterpassExist and savedCards keep their latest value for late subscribers; the others only
 * pass on what is accepted while someone listens.
 */
public final class MasterpassManager {

    /** Whether the phone number has a Masterpass account (latest value kept). */
    public final ObservableValue isMasterpassExist = new ObservableValue();
    /** The cards of the Masterpass account (latest list kept). */
    public final ObservableValue savedCards = new ObservableValue();

    /** Phone number (country code included) to check for a Masterpass account. */
    public final BooleanRelay checkMasterpass = new BooleanRelay();
    /** Result of an account check. */
    public final BooleanRelay masterpassCheckResult = new BooleanRelay();
    /** Request to load the account's saved cards. */
    public final BooleanRelay getSavedCards = new BooleanRelay();
    /** Phone number the account is kept under. */
    public final BooleanRelay setMsisdn = new BooleanRelay();
    /** Whether the user ticked the use-Masterpass box. */
    public final BooleanRelay isMasterpassChecked = new BooleanRelay();
    /** Ask the user to link the Masterpass account to the app account. */
    public final ObservableValue askForLinkMasterpassToAccount = new ObservableValue();
    /** The user agreed to link the accounts. */
    public final ObservableValue linkMasterpassToAccount = new ObservableValue();
    /** The accounts were linked. */
    public final BooleanRelay accountLinked = new BooleanRelay();
    /** A Masterpass account was created. */
    public final BooleanRelay accountCreated = new BooleanRelay();
    /** Card registration request. */
    public final BooleanRelay registerNewCard = new BooleanRelay();
    /** A card was registered. */
    public final BooleanRelay cardRegistered = new BooleanRelay();
    /** Name of the card to delete. */
    public final BooleanRelay deleteCard = new BooleanRelay();
    /** The last card of the account was removed. */
    public final BooleanRelay lastCardRemoved = new BooleanRelay();
    /** The payment token could not be made (no card to pay with). */
    public final BooleanRelay tokenNullException = new BooleanRelay();

    /** The card added during this payment, matched after the OTP by its reference number. */
    public final MPNewAddedCardModel mpNewAddedCardModel = new MPNewAddedCardModel();
}
