/*
 * Runs the account and membership requests for the UI and keeps each outcome in its own observable
 * holder. Every request method takes a Single from its use case, subscribes it on the RxJava IO
 * scheduler and observes it on the Android main thread. The start, success and error signals go to
 * an ActionConsumer or ResultConsumer built with a numeric id. Those consumers call back into the
 * static publish methods, which pair a base-class call (onRequestCompleted or onRequestFailed)
 * with setting the matching holder. Each subscription is added to the inherited disposables, and
 * the UI reads results through the getters.
 */
package account.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.ChangePasswordUseCase;
import membership.usecase.InsiderLoginUseCase;
import membership.usecase.LoginUseCase;
import membership.usecase.LoginWithTokenUseCase;
import membership.usecase.MembershipByKeyUseCase;
import membership.usecase.MembershipDataUseCase;
import membership.usecase.MembershipLookupUseCase;
import membership.usecase.MembershipStatusUseCase;
import membership.usecase.RegisterUseCase;
import membership.usecase.UpdateUserPermissionsUseCase;
import membership.usecase.UpdateUserUseCase;

import observer.CampaignObserverWrapper;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.LoginResponse;
import com.cytavex.androidside.domain.model.RegisterRequest;


import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import base.BaseViewModel;

/**
 * Login, third-party login, register, order association, insider login and permission updates each
 * have a second holder for the Throwable; the other requests report failures only through
 * onRequestFailed.
 */
public final class AccountViewModel extends BaseViewModel {
    private final AssociateOrderWithUserUseCase associateOrderWithUserUseCase;
    /**
     * Called only from requestCancelMembership, always with a null argument.
     */
    private final MembershipDataUseCase cancelMembershipUseCase;
    private final BaseLiveData changePasswordResponse;
    private final ChangePasswordUseCase changePasswordUseCase;
    private final NoOpHelper executionThread;
    private final BaseLiveData forgotPasswordResponse;
    private final MembershipByKeyUseCase forgotPasswordUseCase;
    private final MembershipStatusUseCase getUserUseCase;
    private final BaseLiveData isUserResponse;
    private final MembershipLookupUseCase isUserUseCase;
    private final InsiderLoginUseCase insiderLoginIdUseCase;
    private final BaseLiveData loginResponse;
    private final LoginWithTokenUseCase loginUseCase;
    private final LoginUseCase loginThirdPartyUseCase;
    private final BaseLiveData registerResponse;
    private final RegisterUseCase registerUseCase;
    private final SecondaryHelper postExecutionThread;
    private final BaseLiveData loginThirdPartyResponse;
    private final BaseLiveData updateUserResponse;
    private final BaseLiveData updateUserPermissionsResponse;
    private final BaseLiveData getUserResponse;
    /**
     * Built as a SingleEventLiveData in the constructor, unlike every other holder here.
     */
    private final BaseLiveData cancelMembership;
    private final BaseLiveData insiderLoginId;
    private final BaseLiveData loginResponseError;
    private final BaseLiveData loginThirdPartyResponseError;
    private final BaseLiveData registerResponseError;
    private final BaseLiveData associateResponse;
    private final BaseLiveData associateResponseError;
    private final BaseLiveData insiderLoginResponseError;
    private final BaseLiveData updateUserPermissionsResponseError;

    private final UpdateUserUseCase updateUserUseCase;
    private final UpdateUserPermissionsUseCase updateUserPermissionsUseCase;

    /**
     * Success publishers such as this one call onRequestCompleted before setting the value, so the
     * base class sees the request end before the result is stored; the error publishers use the
     * opposite order.
     */
    public static final void publishChangePassword(AccountViewModel accountViewModel, Boolean bool) {
        accountViewModel.onRequestCompleted();
        accountViewModel.changePasswordResponse.setValue(bool);
    }

    public static final void publishLogin(AccountViewModel accountViewModel, LoginResponse loginResponse) {
        accountViewModel.onRequestCompleted();
        accountViewModel.loginResponse.setValue(loginResponse);
    }

    /**
     * The Throwable is stored in loginResponseError first and only then handed to onRequestFailed,
     * so the holder already carries the error when the base-class failure handling runs.
     */
    public static final void publishLoginError(AccountViewModel accountViewModel, Throwable th) {
        accountViewModel.loginResponseError.setValue(th);
        accountViewModel.onRequestFailed(th);
    }

    public static final void publishLoginThirdParty(AccountViewModel accountViewModel, LoginResponse loginResponse) {
        accountViewModel.onRequestCompleted();
        accountViewModel.loginThirdPartyResponse.setValue(loginResponse);
    }

    public static final void publishAssociate(AccountViewModel accountViewModel, Boolean bool) {
        accountViewModel.onRequestCompleted();
        accountViewModel.associateResponse.setValue(bool);
    }

    public static final void publishIsUser(AccountViewModel accountViewModel, Boolean bool) {
        accountViewModel.onRequestCompleted();
        accountViewModel.isUserResponse.setValue(bool);
    }

    public static final void publishLoginThirdPartyError(AccountViewModel accountViewModel, Throwable th) {
        accountViewModel.loginThirdPartyResponseError.setValue(th);
        accountViewModel.onRequestFailed(th);
    }

    public static final void publishAssociateError(AccountViewModel accountViewModel, Throwable th) {
        accountViewModel.associateResponseError.setValue(th);
        accountViewModel.onRequestFailed(th);
    }

    /**
     * The insider id arrives as a plain String and is stored unchanged.
     */
    public static final void publishInsiderLoginId(AccountViewModel accountViewModel, String str) {
        accountViewModel.onRequestCompleted();
        accountViewModel.insiderLoginId.setValue(str);
    }

    public static final void publishUpdateUserPermissions(AccountViewModel accountViewModel, User user) {
        accountViewModel.onRequestCompleted();
        accountViewModel.updateUserPermissionsResponse.setValue(user);
    }

    /**
     * When z is true the base class receives a fresh SkipErrorException in place of the real
     * error, while updateUserPermissionsResponseError still gets the original Throwable; when z is
     * false both receive th.
     */
    public static final void publishUpdateUserPermissionsError(AccountViewModel accountViewModel, boolean z, Throwable th) {
        accountViewModel.updateUserPermissionsResponseError.setValue(th);
        if (z) {
            accountViewModel.onRequestFailed(new SkipErrorException());
        } else {
            accountViewModel.onRequestFailed(th);
        }
    }

    public static final void publishRegisterError(AccountViewModel accountViewModel, Throwable th) {
        accountViewModel.registerResponseError.setValue(th);
        accountViewModel.onRequestFailed(th);
    }

    /**
     * Unlike the other success publishers this does not call onRequestCompleted, which matches
     * requestUser never calling onRequestStarted.
     */
    public static final void publishGetUser(AccountViewModel accountViewModel, User user) {
        accountViewModel.getUserResponse.setValue(user);
    }

    public static final void publishRegister(AccountViewModel accountViewModel, Boolean bool) {
        accountViewModel.onRequestCompleted();
        accountViewModel.registerResponse.setValue(bool);
    }

    public static final void publishCancelMembership(AccountViewModel accountViewModel, Boolean bool) {
        accountViewModel.onRequestCompleted();
        accountViewModel.cancelMembership.setValue(bool);
    }

    public static final void publishForgotPassword(AccountViewModel accountViewModel, Boolean bool) {
        accountViewModel.onRequestCompleted();
        accountViewModel.forgotPasswordResponse.setValue(bool);
    }

    public static final void publishInsiderLoginError(AccountViewModel accountViewModel, Throwable th) {
        accountViewModel.insiderLoginResponseError.setValue(th);
        accountViewModel.onRequestFailed(th);
    }

    public static final void publishUpdateUser(AccountViewModel accountViewModel, User user) {
        accountViewModel.onRequestCompleted();
        accountViewModel.updateUserResponse.setValue(user);
    }

    /**
     * Stores the use cases and creates all eighteen result and error holders; the fields are
     * final, so each getter returns the same holder object for the whole life of the view model.
     */
    public AccountViewModel(CytavexApplication application, LoginWithTokenUseCase loginUseCase, LoginUseCase loginThirdPartyUseCase, RegisterUseCase registerUseCase, MembershipStatusUseCase getUserUseCase, UpdateUserUseCase updateUserUseCase, ChangePasswordUseCase changePasswordUseCase, MembershipLookupUseCase isUserUseCase, MembershipByKeyUseCase forgotPasswordUseCase, AssociateOrderWithUserUseCase associateOrderWithUserUseCase, MembershipDataUseCase cancelMembershipUseCase, InsiderLoginUseCase insiderLoginIdUseCase, UpdateUserPermissionsUseCase updateUserPermissionsUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        this.loginUseCase = loginUseCase;
        this.registerUseCase = registerUseCase;
        this.getUserUseCase = getUserUseCase;
        this.loginThirdPartyUseCase = loginThirdPartyUseCase;
        this.updateUserUseCase = updateUserUseCase;
        this.changePasswordUseCase = changePasswordUseCase;
        this.isUserUseCase = isUserUseCase;
        this.forgotPasswordUseCase = forgotPasswordUseCase;
        this.associateOrderWithUserUseCase = associateOrderWithUserUseCase;
        this.cancelMembershipUseCase = cancelMembershipUseCase;
        this.insiderLoginIdUseCase = insiderLoginIdUseCase;
        this.updateUserPermissionsUseCase = updateUserPermissionsUseCase;
        BaseLiveData baseLiveData = new BaseLiveData();
        this.loginResponse = baseLiveData;
        BaseLiveData baseLiveData2 = new BaseLiveData();
        this.loginThirdPartyResponse = baseLiveData2;
        BaseLiveData baseLiveData3 = new BaseLiveData();
        this.registerResponse = baseLiveData3;
        BaseLiveData baseLiveData4 = new BaseLiveData();
        this.getUserResponse = baseLiveData4;
        BaseLiveData baseLiveData5 = new BaseLiveData();
        this.updateUserResponse = baseLiveData5;
        BaseLiveData baseLiveData6 = new BaseLiveData();
        this.updateUserPermissionsResponse = baseLiveData6;
        BaseLiveData baseLiveData7 = new BaseLiveData();
        this.changePasswordResponse = baseLiveData7;
        BaseLiveData baseLiveData8 = new BaseLiveData();
        this.forgotPasswordResponse = baseLiveData8;
        BaseLiveData baseLiveData9 = new BaseLiveData();
        this.isUserResponse = baseLiveData9;
        // The field is declared as BaseLiveData, so SingleEventLiveData must extend it; this is
        // the only holder created with that subclass.
        BaseLiveData baseLiveData10 = new SingleEventLiveData();
        this.cancelMembership = baseLiveData10;
        BaseLiveData baseLiveData11 = new BaseLiveData();
        this.insiderLoginId = baseLiveData11;
        BaseLiveData baseLiveData12 = new BaseLiveData();
        this.loginResponseError = baseLiveData12;
        BaseLiveData baseLiveData13 = new BaseLiveData();
        this.loginThirdPartyResponseError = baseLiveData13;
        BaseLiveData baseLiveData14 = new BaseLiveData();
        this.registerResponseError = baseLiveData14;
        BaseLiveData baseLiveData15 = new BaseLiveData();
        this.associateResponse = baseLiveData15;
        BaseLiveData baseLiveData16 = new BaseLiveData();
        this.associateResponseError = baseLiveData16;
        BaseLiveData baseLiveData17 = new BaseLiveData();
        this.insiderLoginResponseError = baseLiveData17;
        BaseLiveData baseLiveData18 = new BaseLiveData();
        this.updateUserPermissionsResponseError = baseLiveData18;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    /**
     * Start, success and error go to ActionConsumer ids 18, 19 and 20, which call
     * onRequestStarted, publishAssociate and publishAssociateError.
     */
    public final void associateOrderWithUser(AssociateOrderWithUserRequest associateOrderWithUserRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.associateOrderWithUserUseCase.associateOrderWithUser(associateOrderWithUserRequest);
        this.executionThread.getClass();
        // subscribeOn moves the use case's work onto RxJava's IO thread pool, so calling this
        // method from the main thread does not block it.
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        // observeOn puts the success and error consumers on the Android main thread, where the
        // holders are set; doOnSubscribe sits after it and fires as soon as subscribe is called,
        // before any result. Adding the Disposable to disposables keeps this subscription with the
        // view model's others.
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 18)).subscribe(new ActionConsumer(this, 19), new ActionConsumer(this, 20)));
    }

    public final BaseLiveData getCancelMembership() {
        return this.cancelMembership;
    }

    /**
     * Passes null to getMembershipData; ids 25, 26 and 27 mark the start, publish the Boolean into
     * the single-event cancelMembership holder, or send the error only to onRequestFailed.
     */
    public final void requestCancelMembership() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.cancelMembershipUseCase.getMembershipData(null);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 25)).subscribe(new ActionConsumer(this, 26), new ActionConsumer(this, 27)));
    }

    /**
     * Uses ids 9, 10 and 12; there is no error holder for this request, so a failure is visible
     * only through onRequestFailed.
     */
    public final void changePassword(ChangePasswordRequest changePasswordRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.changePasswordUseCase.changePassword(changePasswordRequest);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 9)).subscribe(new ActionConsumer(this, 10), new ActionConsumer(this, 12)));
    }

    /** The e-mail entered on the login screen's forgot-password form starts the reset (forgotPassword). */
    public final void submitEmail(String email) {
        // The string is passed on unchanged and becomes the key given to getMembershipByKey.
        forgotPassword(email);
    }

    /**
     * Sends str to getMembershipByKey; ids 21, 23 and 24 map the start, the Boolean result for
     * forgotPasswordResponse, and a failure that goes only to onRequestFailed.
     */
    public final void forgotPassword(String str) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.forgotPasswordUseCase.getMembershipByKey(str);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 21)).subscribe(new ActionConsumer(this, 23), new ActionConsumer(this, 24)));
    }

    public final BaseLiveData getAssociateResponse() {
        return this.associateResponse;
    }

    public final BaseLiveData getAssociateResponseError() {
        return this.associateResponseError;
    }

    public final BaseLiveData getChangePasswordResponse() {
        return this.changePasswordResponse;
    }

    public final BaseLiveData getForgotPasswordResponse() {
        return this.forgotPasswordResponse;
    }

    public final BaseLiveData getInsiderLoginId() {
        return this.insiderLoginId;
    }

    public final BaseLiveData getInsiderLoginResponseError() {
        return this.insiderLoginResponseError;
    }

    public final BaseLiveData getIsUserResponse() {
        return this.isUserResponse;
    }

    public final BaseLiveData getLoginResponse() {
        return this.loginResponse;
    }

    public final BaseLiveData getLoginResponseError() {
        return this.loginResponseError;
    }

    public final BaseLiveData getLoginThirdPartyResponse() {
        return this.loginThirdPartyResponse;
    }

    public final BaseLiveData getLoginThirdPartyResponseError() {
        return this.loginThirdPartyResponseError;
    }

    public final BaseLiveData getRegisterResponse() {
        return this.registerResponse;
    }

    public final BaseLiveData getRegisterResponseError() {
        return this.registerResponseError;
    }

    public final BaseLiveData getUpdateUserPermissionsResponseError() {
        return this.updateUserPermissionsResponseError;
    }

    public final BaseLiveData getUpdateUserPermissionsResponse() {
        return this.updateUserPermissionsResponse;
    }

    public final BaseLiveData getUpdateUserResponse() {
        return this.updateUserResponse;
    }

    /**
     * There is no doOnSubscribe here, so onRequestStarted is not called; id 13 publishes the User
     * without onRequestCompleted, and id 14 still calls onRequestFailed.
     */
    public final void requestUser() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.getUserUseCase.getMembershipStatus();
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(this, 13), new ActionConsumer(this, 14)));
    }

    public final BaseLiveData getGetUserResponse() {
        return this.getUserResponse;
    }

    /**
     * Uses ResultConsumer ids 0, 1 and 2 rather than ActionConsumer: start, publishIsUser, and
     * onRequestFailed.
     */
    public final void isUser(String str) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.isUserUseCase.lookupMembership(str);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ResultConsumer(this, 0)).subscribe(new ResultConsumer(this, 1), new ResultConsumer(this, 2)));
    }

    /**
     * The start signal goes to ResultConsumer id 3, which ResultConsumer treats as a start because
     * it is neither 1 nor 2; success and error go to ActionConsumer ids 1 and 2.
     */
    public final void login(LoginRequest loginRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.loginUseCase.loginWithToken(loginRequest);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ResultConsumer(this, 3)).subscribe(new ActionConsumer(this, 1), new ActionConsumer(this, 2)));
    }

    /**
     * Ids 0, 11 and 22: start, then publishLoginThirdParty on success or
     * publishLoginThirdPartyError on failure.
     */
    public final void loginThirdParty(LoginRequest loginRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.loginThirdPartyUseCase.login(loginRequest);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 0)).subscribe(new ActionConsumer(this, 11), new ActionConsumer(this, 22)));
    }

    /**
     * Ids 3, 4 and 5; the success value is a String stored in insiderLoginId.
     */
    public final void requestInsiderLoginId(InsiderLoginIdRequest insiderLoginIdRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.insiderLoginIdUseCase.insiderLogin(insiderLoginIdRequest);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 3)).subscribe(new ActionConsumer(this, 4), new ActionConsumer(this, 5)));
    }

    /**
     * Ids 15, 16 and 17: start, the Boolean into registerResponse, or the Throwable into
     * registerResponseError before onRequestFailed.
     */
    public final void register(RegisterRequest registerRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.registerUseCase.register(registerRequest);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 15)).subscribe(new ActionConsumer(this, 16), new ActionConsumer(this, 17)));
    }

    /**
     * Ids 6, 7 and 8; success stores the returned User, while a failure has no holder and goes
     * only to onRequestFailed.
     */
    public final void updateUser(User user) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.updateUserUseCase.updateUser(user);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 6)).subscribe(new ActionConsumer(this, 7), new ActionConsumer(this, 8)));
    }

    /**
     * Only num reaches the use case; z goes to CampaignObserverWrapper, which is built with id 1
     * and this view model and receives the error. The start uses ActionConsumer id 28, and success
     * id 29 is handled by ActionConsumer's default branch, which calls
     * publishUpdateUserPermissions.
     */
    public final void updateUserPermissions(Integer num, boolean z) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.updateUserPermissionsUseCase.updateUserPermissions(num);
        this.executionThread.getClass();
        Single scheduledSingle = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(scheduledSingle.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ActionConsumer(this, 28)).subscribe(new ActionConsumer(this, 29), new CampaignObserverWrapper(1, this, z)));
    }
}
