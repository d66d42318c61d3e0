/*
 * Membership requests pass through here to the injected UserRemoteSource. Each public method hands
 * its argument straight to one remote-source call and returns that call's Single unchanged, with
 * no caching, mapping or error handling. RepositoryWrapper sits on top and forwards to these
 * methods.
 */
package membership;

import app.api.UserRemoteSource;

import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.RegisterRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class RepositoryFactory {
    private final UserRemoteSource membershipApiService;

    @Inject
    public RepositoryFactory(UserRemoteSource membershipApiService) {
        // Dagger supplies the remote source through the @Inject constructor. It is the only
        // collaborator and is never reassigned.
        this.membershipApiService = membershipApiService;
    }

    public final Single associateOrderWithUser(AssociateOrderWithUserRequest associateOrderWithUserRequest) {
        return membershipApiService.associateOrderWithUser(associateOrderWithUserRequest);
    }

    /**
     * Logout is served by the remote source's cancelMembership call.
     */
    public final Single logout() {
        return membershipApiService.cancelMembership();
    }

    public final Single changePassword(ChangePasswordRequest changePasswordRequest) {
        return membershipApiService.changePassword(changePasswordRequest);
    }

    public final Single recoverPassword(String mail) {
        return membershipApiService.forgotPassword(mail);
    }

    /**
     * Token refresh goes through getUser on the remote source, and whatever that Single emits is
     * returned as is.
     */
    public final Single refreshToken() {
        return membershipApiService.getUser();
    }

    public final Single loginWithInsiderId(InsiderLoginIdRequest insiderLoginIdRequest) {
        return membershipApiService.getEncryptUserId(insiderLoginIdRequest);
    }

    /**
     * The activation token is passed unchanged to the remote isUser call.
     */
    public final Single activateAccount(String accountActivationToken) {
        return membershipApiService.isUser(accountActivationToken);
    }

    public final Single login(LoginRequest loginRequest) {
        return membershipApiService.login(loginRequest);
    }

    /**
     * This is routed to loginThirdParty, while login above goes to the remote login call, so
     * callers choose the endpoint by which method they call, not by the request's content.
     */
    public final Single loginWithPassword(LoginRequest loginRequest) {
        return membershipApiService.loginThirdParty(loginRequest);
    }

    public final Single register(RegisterRequest registerRequest) {
        return membershipApiService.register(registerRequest);
    }

    public final Single updateUser(User user) {
        return membershipApiService.updateUser(user);
    }

    /**
     * The argument named cardId is sent to updateUserPermissions.
     */
    public final Single getUserById(Integer cardId) {
        return membershipApiService.updateUserPermissions(cardId);
    }
}
