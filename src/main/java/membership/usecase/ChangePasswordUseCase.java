/*
 * Wraps the repository's password-change call as an injectable use case. The one method sends the
 * request to the repository injected at construction and adds no logic of its own.
 */
package membership.usecase;

import com.cytavex.androidside.domain.model.ChangePasswordRequest;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class ChangePasswordUseCase extends BaseUseCase {
    /**
     * Assigned once by the injector; every changePassword call goes through this same instance.
     */
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public ChangePasswordUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * The request goes to the repository unmodified, and its Single result is returned unchanged.
     */
    public final Single changePassword(ChangePasswordRequest changePasswordRequest) {
        return membershipDataRepository.changePassword(changePasswordRequest);
    }
}
