/*
 * Gives callers a membership API one step removed from the remote source. Every method forwards to
 * the same-named RepositoryFactory method with its argument untouched and returns that Single. The
 * remote endpoint actually hit is decided in RepositoryFactory, so logout here ends at
 * cancelMembership and getUserById ends at updateUserPermissions.
 */
package membership;

import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.RegisterRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class RepositoryWrapper {
    private final RepositoryFactory apiMembershipDataStore;

    @Inject
    public RepositoryWrapper(RepositoryFactory apiMembershipDataStore) {
        // Dagger supplies the factory through the @Inject constructor, and it is held for the
        // object's lifetime.
        this.apiMembershipDataStore = apiMembershipDataStore;
    }

    public final Single associateOrderWithUser(AssociateOrderWithUserRequest associateOrderWithUserRequest) {
        return apiMembershipDataStore.associateOrderWithUser(associateOrderWithUserRequest);
    }

    public final Single logout() {
        return apiMembershipDataStore.logout();
    }

    public final Single changePassword(ChangePasswordRequest changePasswordRequest) {
        return apiMembershipDataStore.changePassword(changePasswordRequest);
    }

    public final Single recoverPassword(String mail) {
        return apiMembershipDataStore.recoverPassword(mail);
    }

    public final Single refreshToken() {
        // Through the factory, this resolves to the remote getUser call.
        return apiMembershipDataStore.refreshToken();
    }

    public final Single loginWithInsiderId(InsiderLoginIdRequest insiderLoginIdRequest) {
        return apiMembershipDataStore.loginWithInsiderId(insiderLoginIdRequest);
    }

    public final Single activateAccount(String accountActivationToken) {
        // Through the factory, this ends at the remote isUser call with the token unchanged.
        return apiMembershipDataStore.activateAccount(accountActivationToken);
    }

    public final Single login(LoginRequest loginRequest) {
        return apiMembershipDataStore.login(loginRequest);
    }

    public final Single loginWithPassword(LoginRequest loginRequest) {
        // This reaches loginThirdParty through the factory, whereas login above reaches the remote
        // login call.
        return apiMembershipDataStore.loginWithPassword(loginRequest);
    }

    public final Single register(RegisterRequest registerRequest) {
        return apiMembershipDataStore.register(registerRequest);
    }

    public final Single updateUser(User user) {
        return apiMembershipDataStore.updateUser(user);
    }

    public final Single getUserById(Integer cardId) {
        return apiMembershipDataStore.getUserById(cardId);
    }

}
