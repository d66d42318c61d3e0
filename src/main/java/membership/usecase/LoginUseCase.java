/*
 * Offers the repository's login call as an injectable use case, forwarding each LoginRequest to
 * the repository injected at construction.
 */
package membership.usecase;

import com.cytavex.androidside.domain.model.LoginRequest;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class LoginUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public LoginUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * Returns the repository's Single as is, with no mapping or validation of the request.
     */
    public final Single login(LoginRequest loginRequest) {
        return membershipDataRepository.login(loginRequest);
    }
}
