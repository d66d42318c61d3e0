/*
 * One Consumer class serves the start, success and error signals of most AccountViewModel
 * requests. The id chosen at construction decides whether accept treats its argument as the
 * Disposable from doOnSubscribe, as the success value or as the Throwable, and which view model
 * method receives it. Start ids only call onRequestStarted. Success and error ids go to the static
 * publish methods or straight to onRequestFailed.
 */
package account.viewmodel;

import io.reactivex.disposables.Disposable;

import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.LoginResponse;

import io.reactivex.functions.Consumer;
/**
 * Routes a stream event to the {@link AccountViewModel} callback selected by {@code actionId}.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Fixed at construction; AccountViewModel picks one id for each signal of each request, for
     * example 1 and 2 for login success and error.
     */
    public final int actionId;
    public final AccountViewModel viewModel;

    public ActionConsumer(AccountViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    /**
     * The cast in each case assumes the id was given to the right signal; an id meant for a
     * success value, if used in doOnSubscribe, would fail with ClassCastException when the
     * Disposable is cast.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.actionId) {
            // Ids 0, 3, 6, 9, 15, 18, 21, 25 and 28 all behave the same: the Disposable is cast
            // but not kept, and only onRequestStarted runs.
            case 0:
                Disposable usecaseSubscription = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 1:
                AccountViewModel.publishLogin(this.viewModel, (LoginResponse) obj);
                return;
            case 2:
                AccountViewModel.publishLoginError(this.viewModel, (Throwable) obj);
                return;
            case 3:
                Disposable usecaseSubscription2 = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 4:
                AccountViewModel.publishInsiderLoginId(this.viewModel, (String) obj);
                return;
            case 5:
                AccountViewModel.publishInsiderLoginError(this.viewModel, (Throwable) obj);
                return;
            case 6:
                Disposable usecaseSubscription3 = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 7:
                AccountViewModel.publishUpdateUser(this.viewModel, (User) obj);
                return;
            case 8:
                // Ids 8, 12, 14, 24 and 27 are the error paths of updateUser, changePassword,
                // requestUser, forgotPassword and requestCancelMembership; they use no error
                // holder and call onRequestFailed directly.
                this.viewModel.onRequestFailed((Throwable) obj);
                return;
            case 9:
                Disposable usecaseSubscription4 = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 10:
                AccountViewModel.publishChangePassword(this.viewModel, (Boolean) obj);
                return;
            case 11:
                AccountViewModel.publishLoginThirdParty(this.viewModel, (LoginResponse) obj);
                return;
            case 12:
                this.viewModel.onRequestFailed((Throwable) obj);
                return;
            case 13:
                AccountViewModel.publishGetUser(this.viewModel, (User) obj);
                return;
            case 14:
                this.viewModel.onRequestFailed((Throwable) obj);
                return;
            case 15:
                Disposable usecaseSubscription5 = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 16:
                AccountViewModel.publishRegister(this.viewModel, (Boolean) obj);
                return;
            case 17:
                AccountViewModel.publishRegisterError(this.viewModel, (Throwable) obj);
                return;
            case 18:
                Disposable usecaseSubscription6 = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 19:
                AccountViewModel.publishAssociate(this.viewModel, (Boolean) obj);
                return;
            case 20:
                AccountViewModel.publishAssociateError(this.viewModel, (Throwable) obj);
                return;
            case 21:
                Disposable usecaseSubscription7 = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 22:
                AccountViewModel.publishLoginThirdPartyError(this.viewModel, (Throwable) obj);
                return;
            case 23:
                AccountViewModel.publishForgotPassword(this.viewModel, (Boolean) obj);
                return;
            case 24:
                this.viewModel.onRequestFailed((Throwable) obj);
                return;
            case 25:
                Disposable it = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            case 26:
                AccountViewModel.publishCancelMembership(this.viewModel, (Boolean) obj);
                return;
            case 27:
                this.viewModel.onRequestFailed((Throwable) obj);
                return;
            case 28:
                Disposable it2 = (Disposable) obj;
                this.viewModel.onRequestStarted();
                return;
            // Reached by id 29 from updateUserPermissions, and also by any id outside 0 to 28,
            // whose argument would then be cast to User.
            default:
                AccountViewModel.publishUpdateUserPermissions(this.viewModel, (User) obj);
                return;
        }
    }
}
