/*
 * Runs every Masterpass operation as a two-step chain. First it builds a token request from the
 * session's masterpassMsisdn, stores it on the operation's request and fetches a payment token.
 * Then it copies the token response onto the request, sends it through MasterpassRemoteDataStore,
 * and flatMaps the result through a ResultDispatcher with an operation-specific code. Request
 * objects are mutated in place at both steps, and a token error propagates without the second call
 * being made.
 */
package masterpass;

import results.ResultDispatcher;

import app.api.PaymentTokenRequester;

import android.text.TextUtils;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.GeneratePaymentTokenUserData;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenRequestData;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenResponseData;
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

import io.reactivex.Flowable;
public class MasterpassRepository {

    /**
     * Source of payment tokens; every operation here goes through it before touching the
     * Masterpass data store.
     */
    private final PaymentTokenRequester apiPaymentTokenDataStore;
    private final MasterpassRemoteDataStore masterpassDataStore;
    /**
     * Shared session: masterpassMsisdn is read for every token request and serves as the account
     * key in most operations, and getCardsWithToken overwrites masterpassDcSelected.
     */
    private final CytavexSession session;

    @Inject
    public MasterpassRepository(PaymentTokenRequester apiPaymentTokenDataStore,
                                MasterpassRemoteDataStore masterpassDataStore,
                                CytavexSession session) {
        this.apiPaymentTokenDataStore = apiPaymentTokenDataStore;
        this.masterpassDataStore = masterpassDataStore;
        this.session = session;
    }

    /**
     * Converted to a Flowable so the operations below can flatMap it straight into the data store
     * calls, which also return Flowable.
     */
    public Flowable<GeneratePaymentTokenResponseData> requestPaymentToken(GeneratePaymentTokenRequestData generatePaymentTokenRequestData) {
        // generateToken already unwraps the response envelope into the token data.
        return apiPaymentTokenDataStore.generateToken(generatePaymentTokenRequestData).toFlowable();
    }

    public Flowable validateTransaction3D(MasterpassValidateTransaction3DRequest masterpassValidateTransaction3DRequest, final CytavexActivity activity) {
        // masterpassMsisdn is read when this method is called, not when the returned Flowable is
        // subscribed, so a later session change is not reflected in the token request.
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        // The same token request object is kept on the operation request, which later travels to
        // the data store.
        masterpassValidateTransaction3DRequest.tokenRequestData = tokenRequestData;
        return requestPaymentToken(tokenRequestData)
                .flatMap(generatePaymentTokenResponseData -> {

                    // Unlike the other operations, this one fills the request inline and copies
                    // only the token, into jToken. No reference number or account key is set, and
                    // the activity is handed through to the data store.
                    masterpassValidateTransaction3DRequest.jToken = generatePaymentTokenResponseData.token;
                    return masterpassDataStore.validateTransaction3D(masterpassValidateTransaction3DRequest, activity).flatMap(new ResultDispatcher(4));

                });
    }

    public Flowable validateTransaction(MasterpassValidateTransactionRequest masterpassValidateTransactionRequest) {
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        masterpassValidateTransactionRequest.tokenRequestData = tokenRequestData;

        // The lambda hands off to the static helper with this repository, so the helper reaches
        // the data store and session through the repository argument.
        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> validateTransactionWithToken(this, masterpassValidateTransactionRequest, generatePaymentTokenResponseData));
    }

    public Flowable updateUser(MasterpassUpdateUserRequest masterpassUpdateUserRequest) {
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        masterpassUpdateUserRequest.tokenRequestData = tokenRequestData;

        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> updateUserWithToken(this, masterpassUpdateUserRequest, generatePaymentTokenResponseData));
    }

    public Flowable purchase(MasterpassPurchaseRequest masterpassPurchaseRequest) {
        // bankIca is optional: null or empty leaves bankId null. Otherwise it must parse as an
        // integer, so "1234" becomes 1234, while a non-numeric value throws NumberFormatException
        // from purchase itself before any Flowable is returned.
        Integer bankId = null;
        if(!TextUtils.isEmpty(masterpassPurchaseRequest.bankIca)) {
            bankId = Integer.valueOf(masterpassPurchaseRequest.bankIca);
        }
        // Only purchase uses the two-argument user data, adding the bank id to the token request.
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn, bankId));
        masterpassPurchaseRequest.tokenRequestData = tokenRequestData;

        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> purchaseWithToken(this, masterpassPurchaseRequest, generatePaymentTokenResponseData));
    }

    public Flowable linkCardToClient(MasterpassLinkCardToClientRequest masterpassLinkCardToClientRequest) {
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        masterpassLinkCardToClientRequest.tokenRequestData = tokenRequestData;

        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> linkCardToClientWithToken(this, masterpassLinkCardToClientRequest, generatePaymentTokenResponseData));
    }


    /**
     * The helper behind this operation also writes to the session, so subscribing to this Flowable
     * changes shared session state.
     */
    public Flowable  getCards(MasterpassGetCardsRequest masterpassGetCardsRequest) {
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        masterpassGetCardsRequest.tokenRequestData = tokenRequestData;

        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> getCardsWithToken(this, masterpassGetCardsRequest, generatePaymentTokenResponseData));
    }

    public Flowable registerCard(MasterpassRegisterCardRequest masterpassRegisterCardRequest) {
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        masterpassRegisterCardRequest.tokenRequestData = tokenRequestData;
        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> registerCardWithToken(this, masterpassRegisterCardRequest, generatePaymentTokenResponseData));
    }


    public Flowable resendOtp(MasterpassResendOtpRequest masterpassResendOtpRequest) {
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        masterpassResendOtpRequest.tokenRequestData = tokenRequestData;
        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> resendOtpWithToken(this, masterpassResendOtpRequest, generatePaymentTokenResponseData));
    }


    public Flowable deleteCard(MasterpassDeleteCardRequest masterpassDeleteCardRequest) {
        GeneratePaymentTokenRequestData tokenRequestData = new GeneratePaymentTokenRequestData(new GeneratePaymentTokenUserData(session.masterpassMsisdn));
        masterpassDeleteCardRequest.tokenRequestData = tokenRequestData;
        return requestPaymentToken(tokenRequestData).flatMap(generatePaymentTokenResponseData -> deleteCardWithToken(this, masterpassDeleteCardRequest, generatePaymentTokenResponseData));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable validateTransactionWithToken(MasterpassRepository repository, MasterpassValidateTransactionRequest masterpassValidateTransactionRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        // This request type takes the token in jToken, while the others use paymentToken or token.
        // The response's session value becomes the reference number.
        masterpassValidateTransactionRequest.jToken = generatePaymentTokenResponseData.token;
        masterpassValidateTransactionRequest.referenceNo = generatePaymentTokenResponseData.session;
        return repository.masterpassDataStore.validateTransaction(masterpassValidateTransactionRequest).flatMap(new ResultDispatcher(9));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable updateUserWithToken(MasterpassRepository repository, MasterpassUpdateUserRequest masterpassUpdateUserRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        // Token response fields map onto the request: token goes to paymentToken, session to
        // referenceNo, and user to newUserId below.
        masterpassUpdateUserRequest.paymentToken = generatePaymentTokenResponseData.token;
        masterpassUpdateUserRequest.referenceNo = generatePaymentTokenResponseData.session;
        masterpassUpdateUserRequest.accountKey = repository.session.masterpassMsisdn;
        // currentUserId is cleared explicitly, so any value the caller set on the request is
        // dropped before sending.
        masterpassUpdateUserRequest.currentUserId = null;
        masterpassUpdateUserRequest.newUserId = generatePaymentTokenResponseData.user;
        return repository.masterpassDataStore.updateUser(masterpassUpdateUserRequest).flatMap(new ResultDispatcher(6));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable purchaseWithToken(MasterpassRepository repository, MasterpassPurchaseRequest masterpassPurchaseRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        masterpassPurchaseRequest.paymentToken = generatePaymentTokenResponseData.token;
        masterpassPurchaseRequest.referenceNo = generatePaymentTokenResponseData.session;
        // accountKey is read from the session when the token arrives, not when purchase was
        // called.
        masterpassPurchaseRequest.accountKey = repository.session.masterpassMsisdn;
        return repository.masterpassDataStore.purchase(masterpassPurchaseRequest).flatMap(new ResultDispatcher(7));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable linkCardToClientWithToken(MasterpassRepository repository, MasterpassLinkCardToClientRequest masterpassLinkCardToClientRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        masterpassLinkCardToClientRequest.paymentToken = generatePaymentTokenResponseData.token;
        masterpassLinkCardToClientRequest.referenceNo = generatePaymentTokenResponseData.session;
        masterpassLinkCardToClientRequest.accountKey = repository.session.masterpassMsisdn;
        // Results pass through ResultDispatcher with code 12. Each helper in this class uses its
        // own code, and none are shared.
        return repository.masterpassDataStore.linkCardToClient(masterpassLinkCardToClientRequest).flatMap(new ResultDispatcher(12));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable getCardsWithToken(MasterpassRepository repository, MasterpassGetCardsRequest masterpassGetCardsRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        // The token goes into a field named token here, not paymentToken as in most other helpers.
        masterpassGetCardsRequest.token = generatePaymentTokenResponseData.token;
        masterpassGetCardsRequest.referenceNo = generatePaymentTokenResponseData.session;
        masterpassGetCardsRequest.accountKey = repository.session.masterpassMsisdn;
        // userId comes from the token response's user, the same source updateUserWithToken uses
        // for newUserId.
        masterpassGetCardsRequest.userId = generatePaymentTokenResponseData.user;
        // Side effect on shared session state: masterpassDcSelected is overwritten from the token
        // response each time a token arrives. This happens before the card list request is made,
        // even if that request later fails.
        repository.session.masterpassDcSelected = generatePaymentTokenResponseData.masterpassDcSelected;
        return repository.masterpassDataStore.getCards(masterpassGetCardsRequest).flatMap(new ResultDispatcher(5));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable registerCardWithToken(MasterpassRepository repository, MasterpassRegisterCardRequest masterpassRegisterCardRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        masterpassRegisterCardRequest.paymentToken = generatePaymentTokenResponseData.token;
        // Card registration stores the session value as requestReferenceNo, not the referenceNo
        // field used by the other helpers.
        masterpassRegisterCardRequest.requestReferenceNo = generatePaymentTokenResponseData.session;
        masterpassRegisterCardRequest.accountKey = repository.session.masterpassMsisdn;
        masterpassRegisterCardRequest.userId = generatePaymentTokenResponseData.user;
        // The data store's registerCard builds its subscriber from this request immediately, so
        // the token fields above must be set before this call.
        return repository.masterpassDataStore.registerCard(masterpassRegisterCardRequest).flatMap(new ResultDispatcher(13));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable resendOtpWithToken(MasterpassRepository repository, MasterpassResendOtpRequest masterpassResendOtpRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        // No accountKey is set for OTP resend; only the token and the session's reference number
        // are copied.
        masterpassResendOtpRequest.paymentToken = generatePaymentTokenResponseData.token;
        masterpassResendOtpRequest.referenceNo = generatePaymentTokenResponseData.session;
        return repository.masterpassDataStore.resendOtp(masterpassResendOtpRequest).flatMap(new ResultDispatcher(10));
    }

    /**
     * The step after the payment token: fills the request from the token response and sends it.
     * (Also the Function app.insurance.CallbackDispatcher applies to the token.)
     */
    public static Flowable deleteCardWithToken(MasterpassRepository repository, MasterpassDeleteCardRequest masterpassDeleteCardRequest,
                                      GeneratePaymentTokenResponseData generatePaymentTokenResponseData) {
        // Same pattern as purchase: token, reference number and the session account key are set,
        // then the result goes through ResultDispatcher code 11.
        masterpassDeleteCardRequest.paymentToken = generatePaymentTokenResponseData.token;
        masterpassDeleteCardRequest.referenceNo = generatePaymentTokenResponseData.session;
        masterpassDeleteCardRequest.accountKey = repository.session.masterpassMsisdn;
        return repository.masterpassDataStore.deleteCard(masterpassDeleteCardRequest).flatMap(new ResultDispatcher(11));
    }
}
