/*
 * Drives the Masterpass card and payment screens: each public command builds a request, hands it
 * to one use case, runs the returned Single on the IO scheduler and delivers the outcome on the
 * Android main thread. Results go out through LiveData fields exposed by getters, mostly via
 * LiveDataForwarder on success and MasterpassFailureCallback on error, both told by an action
 * number which field or handler to use. Subscriptions go into the inherited disposables so they
 * can be cancelled together. The static on* methods exist because the callback classes cannot
 * reach the private LiveData fields; they write those fields and pass errors on to handleError.
 */
package app.masterpass.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.galdavik.viewmodel.LiveDataForwarder;
import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.hotel.roomselection.HotelCallbackDispatcher;
import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import app.payment2.PaymentListUseCase;

import app.common.CompletionAction;

import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;

import com.mirovia.turkiye.view.MPText;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.exception.GenerateTokenNullException;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import base.BaseViewModel;

/**
 * Commands may be called repeatedly; each call adds a separate subscription, and its result is
 * written to the same field as earlier calls.
 */
public final class MasterpassViewModel extends BaseViewModel {
    private final MasterpassCardUseCase masterpassCheckUseCase;
    private final MasterpassAccountUseCase masterpassGetCardsUseCase;
    private final LinkCardUseCase masterpassLinkCardToClientUseCase;
    private final DeleteCardUseCase masterpassDeleteCardUseCase;
    private final RegisterCardUseCase masterpassRegisterCardUseCase;
    private final ValidateTransactionUseCase masterpassValidateTransactionUseCase;
    private final Validate3DUseCase masterpassValidateTransaction3DUseCase;
    private final ResendOtpUseCase masterpassResendOtpUseCase;
    private final PurchaseUseCase masterpassPurchaseUseCase;
    /**
     * These three terminal-contact use cases back loadTerminalUserContacts,
     * registerTerminalUserContact and clearTerminalUserContact, in that order.
     */
    private final PaymentListUseCase getTerminalUserContactsUseCase;
    private final PaymentByContactUseCase registerTerminalUserContactUseCase;
    private final PaymentDetailUseCase clearTerminalUserContactUseCase;
    private final UpdateUserUseCase masterpassUpdateUserUseCase;
    /**
     * Used by loadAccountAccess, whose getCards result is posted to accountAccess.
     */
    private final GetCardsUseCase masterpassAccountAccessUseCase;

    private final BaseLiveData checkMasterpassStatus = new BaseLiveData();
    private final BaseLiveData masterpassSavedCards = new BaseLiveData();
    private final BaseLiveData masterpassLinkCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassDeleteCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassRegisterCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassValidateTransactionStatus = new BaseLiveData();
    private final BaseLiveData masterpassValidate3DTransactionStatus = new BaseLiveData();
    private final BaseLiveData masterpassResendOtpStatus = new BaseLiveData();
    private final BaseLiveData masterpassPurchaseStatus = new BaseLiveData();
    private final BaseLiveData getTerminalUserContactStatus = new BaseLiveData();
    private final BaseLiveData getUpdateUserStatus = new BaseLiveData();
    /**
     * These SingleEventLiveData fields carry error signals: tokenNullException is set to TRUE on a
     * GenerateTokenNullException, hasMasterpassError on any other registerCard failure,
     * masterpassOtpError on a validateTransaction failure, and masterPassPurchaseStatusError
     * receives the failure message from the purchase commands.
     */
    private final SingleEventLiveData tokenNullException = new SingleEventLiveData();
    private final SingleEventLiveData hasMasterpassError = new SingleEventLiveData();
    private final SingleEventLiveData masterpassOtpError = new SingleEventLiveData();
    private final SingleEventLiveData masterPassPurchaseStatusError = new SingleEventLiveData();
    private final SingleEventLiveData needUpdateUser = new SingleEventLiveData();
    private final BaseLiveData accountAccess = new BaseLiveData();

    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    public MasterpassViewModel(
            CytavexApplication application,
            MasterpassCardUseCase masterpassCheckUseCase,
            MasterpassAccountUseCase masterpassGetCardsUseCase,
            LinkCardUseCase masterpassLinkCardToClientUseCase,
            DeleteCardUseCase masterpassDeleteCardUseCase,
            RegisterCardUseCase masterpassRegisterCardUseCase,
            ValidateTransactionUseCase masterpassValidateTransactionUseCase,
            Validate3DUseCase masterpassValidateTransaction3DUseCase,
            ResendOtpUseCase masterpassResendOtpUseCase,
            PurchaseUseCase masterpassPurchaseUseCase,
            PaymentListUseCase getTerminalUserContactsUseCase,
            PaymentByContactUseCase registerTerminalUserContactUseCase,
            PaymentDetailUseCase clearTerminalUserContactUseCase,
            UpdateUserUseCase masterpassUpdateUserUseCase,
            GetCardsUseCase masterpassAccountAccessUseCase,
            SecondaryHelper postExecutionThread,
            NoOpHelper executionThread) {
        // Every dependency is kept in a final field, so the use cases cannot be swapped after
        // construction.
        super(application);
        this.masterpassCheckUseCase = masterpassCheckUseCase;
        this.masterpassGetCardsUseCase = masterpassGetCardsUseCase;
        this.masterpassLinkCardToClientUseCase = masterpassLinkCardToClientUseCase;
        this.masterpassDeleteCardUseCase = masterpassDeleteCardUseCase;
        this.masterpassRegisterCardUseCase = masterpassRegisterCardUseCase;
        this.masterpassValidateTransactionUseCase = masterpassValidateTransactionUseCase;
        this.masterpassValidateTransaction3DUseCase = masterpassValidateTransaction3DUseCase;
        this.masterpassResendOtpUseCase = masterpassResendOtpUseCase;
        this.masterpassPurchaseUseCase = masterpassPurchaseUseCase;
        this.getTerminalUserContactsUseCase = getTerminalUserContactsUseCase;
        this.registerTerminalUserContactUseCase = registerTerminalUserContactUseCase;
        this.clearTerminalUserContactUseCase = clearTerminalUserContactUseCase;
        this.masterpassUpdateUserUseCase = masterpassUpdateUserUseCase;
        this.masterpassAccountAccessUseCase = masterpassAccountAccessUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    public final BaseLiveData getAccountAccess() {
        return this.accountAccess;
    }

    public final BaseLiveData getTerminalUserContactStatus() {
        return this.getTerminalUserContactStatus;
    }

    public final BaseLiveData getUpdateUserStatus() {
        return this.getUpdateUserStatus;
    }

    public final SingleEventLiveData getHasMasterpassError() {
        return this.hasMasterpassError;
    }

    public final BaseLiveData getMasterpassDeleteCardStatus() {
        return this.masterpassDeleteCardStatus;
    }

    public final BaseLiveData getMasterpassLinkCardStatus() {
        return this.masterpassLinkCardStatus;
    }

    public final SingleEventLiveData getMasterpassOtpError() {
        return this.masterpassOtpError;
    }

    public final BaseLiveData getMasterpassPurchaseStatus() {
        return this.masterpassPurchaseStatus;
    }

    public final BaseLiveData getMasterpassRegisterCardStatus() {
        return this.masterpassRegisterCardStatus;
    }

    public final BaseLiveData getMasterpassResendOtpStatus() {
        return this.masterpassResendOtpStatus;
    }

    public final BaseLiveData getMasterpassValidate3DTransactionStatus() {
        return this.masterpassValidate3DTransactionStatus;
    }

    public final BaseLiveData getMasterpassValidateTransactionStatus() {
        return this.masterpassValidateTransactionStatus;
    }

    public final SingleEventLiveData getNeedUpdateUser() {
        return this.needUpdateUser;
    }

    public final BaseLiveData getMasterpassSavedCards() {
        return this.masterpassSavedCards;
    }

    /**
     * Asks the clear use case for the payment with the fixed id 1012; success goes to
     * CompletionAction(6), and failure uses action 14, which MasterpassFailureCallback handles in
     * its default branch by calling handleError.
     */
    public final void clearTerminalUserContact() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single paymentById = this.clearTerminalUserContactUseCase.getPaymentById(1012);
        // Null check on the execution thread before subscribing on the IO scheduler.
        this.executionThread.getClass();
        // subscribeOn moves the use-case work to the IO pool and observeOn brings both callbacks
        // back to the Android main thread; adding the Disposable to the shared CompositeDisposable
        // lets one dispose cancel this call along with the others. The other commands follow the
        // same pattern.
        compositeDisposable.add(paymentById.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletionAction(6), new MasterpassFailureCallback(this, 14)));
    }

    public final SingleEventLiveData getTokenNullException() {
        return this.tokenNullException;
    }

    /**
     * requiresNetwork decides whether the loading indicator is shown and hidden around the call,
     * and whether a GenerateTokenNullException is marked showError; the token-null signal itself
     * is posted either way.
     */
    public final void loadAccountAccess(boolean requiresNetwork) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single cardsSingle = this.masterpassAccountAccessUseCase.getCards(new MasterpassGetCardsRequest());
        this.executionThread.getClass();
        // doOnSubscribe with action 0 shows loading when the subscription is made; success (action
        // 1) goes to onAccountAccessSuccess and error (action 2) to onTokenError. Example: with
        // requiresNetwork false, a GenerateTokenNullException sets tokenNullException to TRUE,
        // leaves showError unchanged and then calls handleError.
        compositeDisposable.add(cardsSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MasterpassResultCallback(this, requiresNetwork, 0)).subscribe(new MasterpassResultCallback(this, requiresNetwork, 1), new MasterpassResultCallback(this, requiresNetwork, 2)));
    }

    public final void loadTerminalUserContacts() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single paymentsSingle = this.getTerminalUserContactsUseCase.getPayments();
        this.executionThread.getClass();
        // The contact list goes to getTerminalUserContactStatus through a LiveDataForwarder with
        // index 1; failures take action 5 to handleError.
        compositeDisposable.add(paymentsSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.getTerminalUserContactStatus, 1), new MasterpassFailureCallback(this, 5)));
    }

    public final void linkCardToClient() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single linkCardSingle = this.masterpassLinkCardToClientUseCase.linkCard(new MasterpassLinkCardToClientRequest());
        this.executionThread.getClass();
        // Success posts to masterpassLinkCardStatus; error action 0 only calls handleError, so no
        // link-specific error LiveData is set.
        compositeDisposable.add(linkCardSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassLinkCardStatus, 12), new MasterpassFailureCallback(this, 0)));
    }

    /**
     * The three purchase commands share one use case and one success target,
     * masterpassPurchaseStatus; they differ only in which MasterpassPurchaseRequest constructor
     * they use and in the error action (6, 9 or 12). Each of those error handlers posts the
     * throwable's message to masterPassPurchaseStatusError before calling handleError.
     */
    public final void purchase(int installment, String secretCode, String cvv) {
        CompositeDisposable compositeDisposable = this.disposables;
        // The parameters arrive with installment first, but the request takes secretCode first.
        Single purchaseSingle = this.masterpassPurchaseUseCase.purchase(new MasterpassPurchaseRequest(secretCode, installment, cvv));
        this.executionThread.getClass();
        compositeDisposable.add(purchaseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassPurchaseStatus, 7), new MasterpassFailureCallback(this, 6)));
    }

    /**
     * Adds serviceId and orderId to the request, and takes secretCode as its first parameter;
     * failures go through onPurchaseFailedAfterUpdate.
     */
    public final void purchaseWithInstallment(String secretCode, int installment, String cvv, int serviceId, String orderId) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single purchaseSingle = this.masterpassPurchaseUseCase.purchase(new MasterpassPurchaseRequest(secretCode, installment, cvv, serviceId, orderId));
        this.executionThread.getClass();
        compositeDisposable.add(purchaseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassPurchaseStatus, 7), new MasterpassFailureCallback(this, 9)));
    }

    /**
     * Sends orderId without a serviceId; error action 12 maps to onPurchaseFailedRetry.
     */
    public final void purchaseWithSecondaryField(int installment, String secretCode, String cvv, String orderId) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single purchaseSingle = this.masterpassPurchaseUseCase.purchase(new MasterpassPurchaseRequest(secretCode, installment, cvv, orderId));
        this.executionThread.getClass();
        compositeDisposable.add(purchaseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassPurchaseStatus, 7), new MasterpassFailureCallback(this, 12)));
    }

    /**
     * Besides loadAccountAccess, this is the only command that shows loading: doOnSubscribe with
     * action 2 always calls showLoading, success (3) hides it and posts the response, and error
     * (4) goes to onRegisterCardError.
     */
    public final void registerCard(MasterpassRegisterCardRequest request) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single registerCardSingle = this.masterpassRegisterCardUseCase.registerCard(request);
        this.executionThread.getClass();
        compositeDisposable.add(registerCardSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MasterpassFailureCallback(this, 2)).subscribe(new MasterpassFailureCallback(this, 3), new MasterpassFailureCallback(this, 4)));
    }

    public final void registerTerminalUserContact(TerminalUserContact terminalUserContact) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single paymentByContactSingle = this.registerTerminalUserContactUseCase.getPaymentByContact(terminalUserContact);
        this.executionThread.getClass();
        // Success goes to a HotelCallbackDispatcher(4), so no field of this view model is set;
        // failures take action 7 to handleError.
        compositeDisposable.add(paymentByContactSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HotelCallbackDispatcher(4), new MasterpassFailureCallback(this, 7)));
    }

    public final void resendOtp(String caBundleName) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single otpSingle = this.masterpassResendOtpUseCase.resendOtp(new MasterpassResendOtpRequest(null, caBundleName));
        this.executionThread.getClass();
        // Success goes to masterpassResendOtpStatus; error action 10 is plain handleError, unlike
        // validateTransaction, whose failures raise masterpassOtpError instead.
        compositeDisposable.add(otpSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassResendOtpStatus, 9), new MasterpassFailureCallback(this, 10)));
    }

    public final void updateUser() {
        CompositeDisposable compositeDisposable = this.disposables;
        // Sends a request built with the no-argument constructor; the result goes to
        // getUpdateUserStatus and errors (action 8) to handleError.
        Single updateUserSingle = this.masterpassUpdateUserUseCase.updateUser(new MasterpassUpdateUserRequest());
        this.executionThread.getClass();
        compositeDisposable.add(updateUserSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.getUpdateUserStatus, 3), new MasterpassFailureCallback(this, 8)));
    }

    public final void validateTransaction(MPText mpText, String caBundleName) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single validateSingle = this.masterpassValidateTransactionUseCase.validateTransaction(new MasterpassValidateTransactionRequest(mpText, caBundleName));
        this.executionThread.getClass();
        // Failures use action 11, which only sets masterpassOtpError to TRUE and does not call
        // handleError, so the throwable itself is not passed on.
        compositeDisposable.add(validateSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassValidateTransactionStatus, 10), new MasterpassFailureCallback(this, 11)));
    }

    public final void validateTransaction3D(MPWebView webView, String caBundleName, CytavexActivity activity) {
        // The activity is set on the use case first, so the use case already holds it when
        // validate3D is called; the request itself carries only the web view and caBundleName.
        this.masterpassValidateTransaction3DUseCase.setCytavexActivity(activity);
        CompositeDisposable compositeDisposable = this.disposables;
        Single validate3DSingle = this.masterpassValidateTransaction3DUseCase.validate3D(new MasterpassValidateTransaction3DRequest(webView, caBundleName));
        this.executionThread.getClass();
        // Success posts to masterpassValidate3DTransactionStatus; error action 1 is plain
        // handleError.
        compositeDisposable.add(validate3DSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassValidate3DTransactionStatus, 8), new MasterpassFailureCallback(this, 1)));
    }

    public final void deleteCard(String secretCode) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single deleteSingle = this.masterpassDeleteCardUseCase.deleteCard(new MasterpassDeleteCardRequest(secretCode));
        this.executionThread.getClass();
        // Success posts to masterpassDeleteCardStatus; error action 13 goes to handleError.
        compositeDisposable.add(deleteSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataForwarder(this.masterpassDeleteCardStatus, 11), new MasterpassFailureCallback(this, 13)));
    }

    /**
     * Success path of loadAccountAccess: it hides the loading indicator only when the flag is
     * true, matching the showLoading in MasterpassResultCallback action 0, then posts the cards
     * response.
     */
    public static void onAccountAccessSuccess(MasterpassViewModel masterpassViewModel, boolean z, MasterpassGetCardsResponse masterpassGetCardsResponse) {
        if (z) {
            masterpassViewModel.hideLoading();
        }
        masterpassViewModel.accountAccess.setValue(masterpassGetCardsResponse);
    }

    /**
     * Called for validateTransaction failures; posts TRUE without the throwable.
     */
    public static void onOtpError(MasterpassViewModel masterpassViewModel) {
        masterpassViewModel.masterpassOtpError.setValue(Boolean.TRUE);
    }

    /**
     * Posts the failure message for the view, then runs the shared error handling;
     * onPurchaseFailedAfterUpdate and onPurchaseFailedRetry do exactly the same.
     */
    public static void onPurchaseFailed(MasterpassViewModel masterpassViewModel, Throwable th) {
        masterpassViewModel.masterPassPurchaseStatusError.setValue(th.getMessage());
        masterpassViewModel.handleError(th);
    }

    /**
     * Error handler for purchaseWithInstallment.
     */
    public static void onPurchaseFailedAfterUpdate(MasterpassViewModel masterpassViewModel, Throwable th) {
        masterpassViewModel.masterPassPurchaseStatusError.setValue(th.getMessage());
        masterpassViewModel.handleError(th);
    }

    /**
     * Error handler for purchaseWithSecondaryField.
     */
    public static void onPurchaseFailedRetry(MasterpassViewModel masterpassViewModel, Throwable th) {
        masterpassViewModel.masterPassPurchaseStatusError.setValue(th.getMessage());
        masterpassViewModel.handleError(th);
    }

    /**
     * Error path of registerCard: a GenerateTokenNullException sets tokenNullException and always
     * marks showError, while any other error sets hasMasterpassError; handleError runs in both
     * cases.
     */
    public static void onRegisterCardError(MasterpassViewModel masterpassViewModel, Throwable th) {
        if (th instanceof GenerateTokenNullException) {
            masterpassViewModel.tokenNullException.setValue(Boolean.TRUE);
            ((GenerateTokenNullException) th).showError = true;
        } else {
            masterpassViewModel.hasMasterpassError.setValue(Boolean.TRUE);
        }
        masterpassViewModel.handleError(th);
    }

    /**
     * Success path of registerCard: it hides the loading that doOnSubscribe showed, then posts the
     * response.
     */
    public static void onRegisterCardSuccess(MasterpassViewModel masterpassViewModel, MasterpassRegisterCardResponse masterpassRegisterCardResponse) {
        masterpassViewModel.hideLoading();
        masterpassViewModel.masterpassRegisterCardStatus.setValue(masterpassRegisterCardResponse);
    }

    /**
     * Error path of loadAccountAccess: unlike onRegisterCardError, it sets showError only when the
     * caller's flag is true, and other errors set no dedicated LiveData before handleError.
     */
    public static void onTokenError(MasterpassViewModel masterpassViewModel, boolean z, Throwable th) {
        if (th instanceof GenerateTokenNullException) {
            masterpassViewModel.tokenNullException.setValue(Boolean.TRUE);
            if (z) {
                ((GenerateTokenNullException) th).showError = true;
            }
        }
        masterpassViewModel.handleError(th);
    }
}
