/*
 * Turns each Masterpass request into an RxJava Flowable whose emitter is a callback object
 * wrapping the injected service. Most calls use CallbackDispatcher with a fixed integer code. 3D
 * validation and card registration use MasterpassCardCallSubscriber instead: the former also gets
 * the activity, and the latter gets a card built from the request fields. Each Flowable buffers
 * emitted items until the subscriber requests them.
 */
package masterpass;

import app.hotel.CallbackDispatcher;

import masterpass.api.MasterpassApiHelper;

import masterpass.MasterpassCardCallSubscriber;

import com.mirovia.turkiye.mp.MPCard;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import masterpass.api.MasterpassService;

public class MasterpassRemoteDataStore {

    /**
     * Declared as MasterpassService but cast to MasterpassApiHelper in every method. An instance
     * that is not one fails with ClassCastException as soon as the method is called, before any
     * Flowable exists.
     */
    private final MasterpassService masterpassService;

    @Inject
    public MasterpassRemoteDataStore(MasterpassService masterpassService) {
        this.masterpassService = masterpassService;
    }

    /**
     * This is the only method here that passes an activity through, and it hands it to the
     * subscriber object along with code 6.
     */
    public Flowable validateTransaction3D(MasterpassValidateTransaction3DRequest masterpassValidateTransaction3DRequest, final CytavexActivity activity) {
        return Flowable.create(new MasterpassCardCallSubscriber((MasterpassApiHelper) masterpassService, activity, masterpassValidateTransaction3DRequest, 6), BackpressureStrategy.BUFFER);
    }

    public Flowable validateTransaction(MasterpassValidateTransactionRequest masterpassValidateTransactionRequest) {
        // Flowable.create runs the dispatcher's subscribe logic once per subscriber, not when this
        // method returns. A second subscriber reuses the same dispatcher instance.
        return Flowable.create(new CallbackDispatcher((MasterpassApiHelper) masterpassService, 11, masterpassValidateTransactionRequest), BackpressureStrategy.BUFFER);
    }

    public Flowable updateUser(MasterpassUpdateUserRequest masterpassUpdateUserRequest) {
        return Flowable.create(new CallbackDispatcher((MasterpassApiHelper) masterpassService, 9, masterpassUpdateUserRequest), BackpressureStrategy.BUFFER);
    }

    public Flowable purchase(MasterpassPurchaseRequest masterpassPurchaseRequest) {
        return Flowable.create(new CallbackDispatcher((MasterpassApiHelper) masterpassService, 10, masterpassPurchaseRequest), BackpressureStrategy.BUFFER);
    }

    public Flowable linkCardToClient(MasterpassLinkCardToClientRequest masterpassLinkCardToClientRequest) {
        return Flowable.create(new CallbackDispatcher((MasterpassApiHelper) masterpassService, 6, masterpassLinkCardToClientRequest), BackpressureStrategy.BUFFER);
    }

    public Flowable deleteCard(MasterpassDeleteCardRequest masterpassDeleteCardRequest) {
        return Flowable.create(new CallbackDispatcher((MasterpassApiHelper) masterpassService, 7, masterpassDeleteCardRequest), BackpressureStrategy.BUFFER);
    }

    public Flowable getCards(MasterpassGetCardsRequest masterpassGetCardsRequest) {
        return Flowable.create(new CallbackDispatcher((MasterpassApiHelper) masterpassService, 8, masterpassGetCardsRequest), BackpressureStrategy.BUFFER);
    }

    public Flowable registerCard(MasterpassRegisterCardRequest masterpassRegisterCardRequest) {
        // Expiry is passed as the year followed by a zero-padded month
        String expMonth = String.valueOf(masterpassRegisterCardRequest.expMonth).length() == 1 ? "0" + masterpassRegisterCardRequest.expMonth
                : String.valueOf(masterpassRegisterCardRequest.expMonth);
        // The padding test counts the characters of the decimal string. For example, expMonth 4
        // pads to "04", and with expYear 27 the expiry string is "2704". expMonth 11 is already
        // two characters and passes unchanged.
        MPCard card = new MPCard(masterpassRegisterCardRequest.cardNumberEditText, masterpassRegisterCardRequest.cvvEditText,
                masterpassRegisterCardRequest.cardHolderName, masterpassRegisterCardRequest.expYear + expMonth,
                masterpassRegisterCardRequest.termsAndConditions);
        // Uses the constructor overload that takes the original request plus the built card and
        // code 5. The raw card fields also stay on the request object.
        return Flowable.create(new MasterpassCardCallSubscriber((MasterpassApiHelper) masterpassService, masterpassRegisterCardRequest, card, 5), BackpressureStrategy.BUFFER);
    }

    public Flowable resendOtp(MasterpassResendOtpRequest masterpassResendOtpRequest) {
        return Flowable.create(new CallbackDispatcher((MasterpassApiHelper) masterpassService, 12, masterpassResendOtpRequest), BackpressureStrategy.BUFFER);
    }
}
