/*
 * Runs the Masterpass card operations for a screen. Each request method wraps its input in a
 * request object and calls one use case. It subscribes on Schedulers.io() and observes on the
 * Android main thread, so every success and error handler runs on the main thread. Most handlers
 * are consumer objects built with a number and a PermissionChecker that holds this view model;
 * loadSavedCards instead posts the response straight to accountAccess and sends errors to
 * handleError. Screens read outcomes from the BaseLiveData fields, through instance getters or
 * static accessors that return the same objects.
 */
package app.callbacks2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;

import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import app.payment2.PaymentListUseCase;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import app.campaign.Function1Adapter;

import app.common.CompletionAction;

import app.consumers.CallbackConsumer;

import base.BaseViewModel;

import com.mirovia.turkiye.view.MPText;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;

/**
 * Final, and built only through its constructor. Outside code reaches its LiveData only through
 * the getters and static accessors below, which return the field objects themselves, never copies.
 */
public final class MasterpassViewModel extends BaseViewModel {
    private final MasterpassAccountUseCase masterpassGetCardsUseCase;
    private final LinkCardUseCase masterpassLinkCardToClientUseCase;
    private final DeleteCardUseCase masterpassDeleteCardUseCase;
    private final RegisterCardUseCase masterpassRegisterCardUseCase;
    private final ValidateTransactionUseCase masterpassValidateTransactionUseCase;
    private final Validate3DUseCase masterpassValidateTransaction3DUseCase;
    private final ResendOtpUseCase masterpassResendOtpUseCase;
    private final PaymentListUseCase getTerminalUserContactsUseCase;
    private final PaymentByContactUseCase registerTerminalUserContactUseCase;
    private final PaymentDetailUseCase clearTerminalUserContactUseCase;
    private final UpdateUserUseCase masterpassUpdateUserUseCase;
    /**
     * Of type GetCardsUseCase, it serves both checkAccountAccess (through
     * checkMasterpassAccountRegistration) and loadSavedCards (through getCards).
     */
    private final GetCardsUseCase masterpassAccountAccessUseCase;
    /**
     * The request chains below choose their threads with Schedulers.io() and
     * AndroidSchedulers.mainThread() directly; this field and postExecutionThread are only stored.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    /**
     * Each LiveData is created once with the view model and never reassigned, so an observer
     * attached early keeps watching the same object for the view model's whole life.
     */
    private final BaseLiveData masterpassSavedCards = new BaseLiveData();
    private final BaseLiveData masterpassLinkCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassDeleteCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassRegisterCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassValidateTransactionStatus = new BaseLiveData();
    private final BaseLiveData masterpassValidate3DTransactionStatus = new BaseLiveData();
    private final BaseLiveData masterpassResendOtpStatus = new BaseLiveData();
    private final BaseLiveData getTerminalUserContactStatus = new BaseLiveData();
    private final BaseLiveData getUpdateUserStatus = new BaseLiveData();
    /**
     * Unlike the other LiveData fields, this one is a SingleEventLiveData and is handed out only
     * through getNeedUpdateUser.
     */
    private final SingleEventLiveData needUpdateUser = new SingleEventLiveData();
    private final BaseLiveData accountAccess = new BaseLiveData();

    /**
     * Stores every collaborator as given, without checks. A null use case shows up as a
     * NullPointerException only when the method that calls it runs.
     */
    public MasterpassViewModel(CytavexApplication application, MasterpassAccountUseCase masterpassGetCardsUseCase, LinkCardUseCase masterpassLinkCardToClientUseCase,
                               DeleteCardUseCase masterpassDeleteCardUseCase, RegisterCardUseCase masterpassRegisterCardUseCase,
                               ValidateTransactionUseCase masterpassValidateTransactionUseCase, Validate3DUseCase masterpassValidateTransaction3DUseCase,
                               ResendOtpUseCase masterpassResendOtpUseCase, PaymentListUseCase getTerminalUserContactsUseCase,
                               PaymentByContactUseCase registerTerminalUserContactUseCase, PaymentDetailUseCase clearTerminalUserContactUseCase,
                               UpdateUserUseCase masterpassUpdateUserUseCase, GetCardsUseCase masterpassAccountAccessUseCase,
                               NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
        // BaseViewModel receives the application, and the disposables, showLoading, hideLoading
        // and handleError used below come from that base class.
        super(application);
        this.masterpassGetCardsUseCase = masterpassGetCardsUseCase;
        this.masterpassLinkCardToClientUseCase = masterpassLinkCardToClientUseCase;
        this.masterpassDeleteCardUseCase = masterpassDeleteCardUseCase;
        this.masterpassRegisterCardUseCase = masterpassRegisterCardUseCase;
        this.masterpassValidateTransactionUseCase = masterpassValidateTransactionUseCase;
        this.masterpassValidateTransaction3DUseCase = masterpassValidateTransaction3DUseCase;
        this.masterpassResendOtpUseCase = masterpassResendOtpUseCase;
        this.getTerminalUserContactsUseCase = getTerminalUserContactsUseCase;
        this.registerTerminalUserContactUseCase = registerTerminalUserContactUseCase;
        this.clearTerminalUserContactUseCase = clearTerminalUserContactUseCase;
        this.masterpassUpdateUserUseCase = masterpassUpdateUserUseCase;
        this.masterpassAccountAccessUseCase = masterpassAccountAccessUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Like each static accessor ending in Of below, it returns the same field object as the
     * matching instance getter; accessTokenStatusOf also returns this accountAccess.
     */
    public static final BaseLiveData accountAccessOf(MasterpassViewModel viewModel) {
        return viewModel.accountAccess;
    }

    public static final BaseLiveData terminalUserContactStatusOf(MasterpassViewModel viewModel) {
        return viewModel.getTerminalUserContactStatus;
    }

    public static final BaseLiveData updateUserStatusOf(MasterpassViewModel viewModel) {
        return viewModel.getUpdateUserStatus;
    }

    public static final BaseLiveData deleteCardStatusOf(MasterpassViewModel viewModel) {
        return viewModel.masterpassDeleteCardStatus;
    }

    public static final BaseLiveData linkCardStatusOf(MasterpassViewModel viewModel) {
        return viewModel.masterpassLinkCardStatus;
    }

    public static final BaseLiveData registerCardStatusOf(MasterpassViewModel viewModel) {
        return viewModel.masterpassRegisterCardStatus;
    }

    public static final BaseLiveData resendOtpStatusOf(MasterpassViewModel viewModel) {
        return viewModel.masterpassResendOtpStatus;
    }

    public static final BaseLiveData validate3DTransactionStatusOf(MasterpassViewModel viewModel) {
        return viewModel.masterpassValidate3DTransactionStatus;
    }

    public static final BaseLiveData validateTransactionStatusOf(MasterpassViewModel viewModel) {
        return viewModel.masterpassValidateTransactionStatus;
    }

    public final BaseLiveData getAccountAccessStatus() {
        return this.accountAccess;
    }

    public final BaseLiveData getDeleteCardStatus() {
        return this.masterpassDeleteCardStatus;
    }

    public final BaseLiveData getLinkCardStatus() {
        return this.masterpassLinkCardStatus;
    }

    public final BaseLiveData getRegisterCardStatus() {
        return this.masterpassRegisterCardStatus;
    }

    public final BaseLiveData getResendOtpStatus() {
        return this.masterpassResendOtpStatus;
    }

    public final BaseLiveData getValidate3DTransactionStatus() {
        return this.masterpassValidate3DTransactionStatus;
    }

    public final BaseLiveData getValidateTransactionStatus() {
        return this.masterpassValidateTransactionStatus;
    }

    public final BaseLiveData getTerminalUserContactStatus() {
        return this.getTerminalUserContactStatus;
    }

    public final BaseLiveData getUpdateUserStatus() {
        return this.getUpdateUserStatus;
    }

    public final SingleEventLiveData getNeedUpdateUser() {
        return this.needUpdateUser;
    }

    /**
     * Returns masterpassSavedCards, which loadSavedCards does not post to; that method posts to
     * accountAccess instead.
     */
    public final BaseLiveData getSavedCards() {
        return this.masterpassSavedCards;
    }

    /**
     * Every request method follows one pattern: build the call, switch it with p(io.reactivex.schedulers.Schedulers.io()), route
     * results through postExecutionThread, then subscribe with a success and an error consumer.
     * The returned subscription goes into disposables so it ends with the view model. The numeric
     * first argument of each consumer and the second argument of PermissionChecker select which
     * branch runs, so they must stay paired with the intended handler.
     */
    public final void checkAccountAccess() {
        // The doOnSubscribe consumer fires when subscribe is called, before the io work starts;
        // then tag 16 handles success and tag 17 handles error. Across all request methods the
        // PermissionChecker indices run from 0 here to 22 in validateTransaction3D, each used
        // once, so a new handler needs an index not yet taken.
        this.disposables.add(this.masterpassAccountAccessUseCase.checkMasterpassAccountRegistration(new MasterpassGetCardsRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MasterpassConsumer(7, new PermissionChecker(this, 0))).subscribe(new CallbackConsumer(16, new PermissionChecker(this, 1)), new CallbackConsumer(17, new PermissionChecker(this, 2))));
    }

    public final void clearTerminalUserContacts() {
        // Passes the fixed value 1012 to getPaymentById. There is no doOnSubscribe step, and the
        // success handler CompletionAction(6) gets no PermissionChecker, so only the error path
        // (index 3) is tied to this view model.
        this.disposables.add(this.clearTerminalUserContactUseCase.getPaymentById(1012).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletionAction(6), new CallbackConsumer(18, new PermissionChecker(this, 3))));
    }

    public final void deleteCard(String cardName) {
        // The card name goes into the request unchanged. Both outcomes use MasterpassConsumer
        // (tags 1 and 2), and nothing runs on subscribe.
        this.disposables.add(this.masterpassDeleteCardUseCase.deleteCard(new MasterpassDeleteCardRequest(cardName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MasterpassConsumer(1, new PermissionChecker(this, 4)), new MasterpassConsumer(2, new PermissionChecker(this, 5))));
    }

    public final void fetchTerminalUserContacts() {
        // Takes no input. Like checkAccountAccess and registerCard, it adds a doOnSubscribe
        // consumer (tag 23) that fires before any result, followed by tag 24 on success or tag 25
        // on error.
        this.disposables.add(this.getTerminalUserContactsUseCase.getPayments().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new CallbackConsumer(23, new PermissionChecker(this, 6))).subscribe(new CallbackConsumer(24, new PermissionChecker(this, 7)), new CallbackConsumer(25, new PermissionChecker(this, 8))));
    }

    public final void linkCardToClient() {
        // Sends a request built with no arguments, so nothing from the caller reaches the use
        // case; tag 21 handles success and tag 22 handles error.
        this.disposables.add(this.masterpassLinkCardToClientUseCase.linkCard(new MasterpassLinkCardToClientRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(21, new PermissionChecker(this, 9)), new CallbackConsumer(22, new PermissionChecker(this, 10))));
    }

    public final void registerCard(MasterpassRegisterCardRequest request) {
        // The caller builds the request, and it is passed on as is. The doOnSubscribe consumer
        // (tag 4) runs first, then tag 5 on success or tag 6 on error.
        this.disposables.add(this.masterpassRegisterCardUseCase.registerCard(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MasterpassConsumer(4, new PermissionChecker(this, 11))).subscribe(new MasterpassConsumer(5, new PermissionChecker(this, 12)), new MasterpassConsumer(6, new PermissionChecker(this, 13))));
    }

    public final void registerTerminalUserContact(TerminalUserContact contact) {
        // On success the result goes to Function1Adapter with the shared
        // TerminalUserContactRequestMapper.INSTANCE, which holds no reference to this view model.
        // Only the error handler (MasterpassConsumer tag 3, index 14) reaches back here.
        this.disposables.add(this.registerTerminalUserContactUseCase.getPaymentByContact(contact).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Function1Adapter(6, TerminalUserContactRequestMapper.INSTANCE), new MasterpassConsumer(3, new PermissionChecker(this, 14))));
    }

    public final void resendOtp(String token) {
        // The request gets null as its first argument and the caller's token as its second, so
        // only the token comes from the caller.
        this.disposables.add(this.masterpassResendOtpUseCase.resendOtp(new MasterpassResendOtpRequest(null, token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(27, new PermissionChecker(this, 15)), new CallbackConsumer(28, new PermissionChecker(this, 16))));
    }

    public final void updateUser() {
        // Like linkCardToClient, it sends a request built with no arguments; tag 19 handles
        // success and tag 20 handles error.
        this.disposables.add(this.masterpassUpdateUserUseCase.updateUser(new MasterpassUpdateUserRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(19, new PermissionChecker(this, 17)), new CallbackConsumer(20, new PermissionChecker(this, 18))));
    }

    public final void validateTransaction(MPText masterPassEditText, String token) {
        // The screen's MPText and the token travel inside the request to the use case. The success
        // handler is a CallbackConsumer (29), while the error handler is a MasterpassConsumer (0).
        this.disposables.add(this.masterpassValidateTransactionUseCase.validateTransaction(new MasterpassValidateTransactionRequest(masterPassEditText, token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(29, new PermissionChecker(this, 19)), new MasterpassConsumer(0, new PermissionChecker(this, 20))));
    }

    public final void validateTransaction3D(MPWebView view) {
        // The MPWebView object itself is wrapped in the request; tags 15 and 26 handle success and
        // error.
        this.disposables.add(this.masterpassValidateTransaction3DUseCase.validate3D(new MasterpassValidateTransaction3DRequest(view)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(15, new PermissionChecker(this, 21)), new CallbackConsumer(26, new PermissionChecker(this, 22))));
    }

    /**
     * A third way to reach accountAccess, the same object as accountAccessOf and
     * getAccountAccessStatus return.
     */
    public static final BaseLiveData accessTokenStatusOf(MasterpassViewModel viewModel) {
        return viewModel.accountAccess;
    }

    public final void showProgress() {
        // Only forwards to the inherited showLoading, and hideProgress below forwards to
        // hideLoading; nothing here tracks whether loading is shown.
        showLoading();
    }

    public final void hideProgress() {
        hideLoading();
    }

    /**
     * Fetches the saved cards of the Masterpass account and posts the response to getAccountAccessStatus(),
     * whose observer shows the card list (or the phone input or card linking) as the answer says.
     */
    public final void loadSavedCards() {
        // Success and error are lambdas capturing this. The response is posted to accountAccess,
        // the object getAccountAccessStatus, accountAccessOf and accessTokenStatusOf return, and
        // the Throwable goes to the inherited handleError.
        this.disposables.add(this.masterpassAccountAccessUseCase.getCards(new MasterpassGetCardsRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> this.accountAccess.post(response), error -> handleError((Throwable) error)));
    }

    /** The 3-D Secure step of a validation: same as validateTransaction3D. */
    public final void handleThreeDSecure(MPWebView view) {
        validateTransaction3D(view);
    }

    /** Ends a successful link or card registration: the saved cards are loaded again. */
    public final void completeFlow() {
        // The response therefore arrives on getAccountAccessStatus(), and a failure goes to
        // handleError rather than to a status LiveData.
        loadSavedCards();
    }
}
