/*
 * Builds AccountViewModel instances for the lifecycle ViewModel machinery. Dependency injection
 * supplies the application, every use case and both helpers through the constructor. The factory
 * keeps them and passes the same objects to every view model it creates, in the order
 * AccountViewModel's constructor expects.
 */
package account.viewmodel;

import androidx.lifecycle.ViewModel;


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


import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import base.BaseViewModelFactory;

public class AccountViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final AssociateOrderWithUserUseCase associateOrderWithUserUseCase;
    private final MembershipDataUseCase cancelMembershipUseCase;
    private final ChangePasswordUseCase changePasswordUseCase;
    private final NoOpHelper executionThread;
    private final MembershipByKeyUseCase forgotPasswordUseCase;
    private final MembershipStatusUseCase getUserUseCase;
    private final MembershipLookupUseCase isUserUseCase;
    private final InsiderLoginUseCase insiderLoginIdUseCase;
    private final LoginWithTokenUseCase loginUseCase;
    private final LoginUseCase loginThirdPartyUseCase;
    private final RegisterUseCase registerUseCase;
    private final SecondaryHelper postExecutionThread;
    private final UpdateUserUseCase updateUserUseCase;
    private final UpdateUserPermissionsUseCase updateUserPermissionsUseCase;

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom is true when cls is AccountViewModel or one of its supertypes, so both
        // create(AccountViewModel.class) and create(ViewModel.class) return a new
        // AccountViewModel.
        if (cls.isAssignableFrom(AccountViewModel.class)) {
            // Each call builds a new instance that shares the factory's use case and helper
            // objects; nothing is cached here.
            return new AccountViewModel(this.application, this.loginUseCase, this.loginThirdPartyUseCase, this.registerUseCase, this.getUserUseCase, this.updateUserUseCase, this.changePasswordUseCase, this.isUserUseCase, this.forgotPasswordUseCase, this.associateOrderWithUserUseCase, this.cancelMembershipUseCase, this.insiderLoginIdUseCase, this.updateUserPermissionsUseCase, this.postExecutionThread, this.executionThread);
        }
        // Any unrelated class, such as a different ViewModel subclass, fails with this exception.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * The javax.inject annotation lets the injector build the factory, supplying every use case
     * and both helpers.
     */
    @Inject
    public AccountViewModelFactory(CytavexApplication application, LoginWithTokenUseCase loginUseCase, LoginUseCase loginThirdPartyUseCase, RegisterUseCase registerUseCase, MembershipStatusUseCase getUserUseCase, UpdateUserUseCase updateUserUseCase, ChangePasswordUseCase changePasswordUseCase, MembershipLookupUseCase isUserUseCase, MembershipByKeyUseCase forgotPasswordUseCase, AssociateOrderWithUserUseCase associateOrderWithUserUseCase, MembershipDataUseCase cancelMembershipUseCase, InsiderLoginUseCase insiderLoginIdUseCase, UpdateUserPermissionsUseCase updateUserPermissionsUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        // The application goes to the base factory and is also kept so create can pass it to each
        // view model.
        super(application);
        this.application = application;
        this.loginUseCase = loginUseCase;
        this.loginThirdPartyUseCase = loginThirdPartyUseCase;
        this.registerUseCase = registerUseCase;
        this.getUserUseCase = getUserUseCase;
        this.updateUserUseCase = updateUserUseCase;
        this.changePasswordUseCase = changePasswordUseCase;
        this.forgotPasswordUseCase = forgotPasswordUseCase;
        this.isUserUseCase = isUserUseCase;
        this.updateUserPermissionsUseCase = updateUserPermissionsUseCase;
        this.postExecutionThread = postExecutionThread;
        this.associateOrderWithUserUseCase = associateOrderWithUserUseCase;
        this.cancelMembershipUseCase = cancelMembershipUseCase;
        this.insiderLoginIdUseCase = insiderLoginIdUseCase;
        this.executionThread = executionThread;
    }
}
