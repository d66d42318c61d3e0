/*
 * Offers token-based login as an injectable use case. It takes the same LoginRequest type as the
 * plain login use case but sends it to the repository's loginWithToken call.
 */
package membership.usecase;

import com.cytavex.androidside.domain.model.LoginRequest;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class LoginWithTokenUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public LoginWithTokenUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * No check or mapping happens here; the Single comes straight from the repository.
     */
    public final Single loginWithToken(LoginRequest loginRequest) {
        return membershipDataRepository.loginWithToken(loginRequest);
    }
}
