/*
 * Exposes the repository's membership-status query as an injectable use case. The query takes no
 * input, and its Single passes through untouched.
 */
package membership.usecase;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class MembershipStatusUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public MembershipStatusUseCase(MembershipDataRepository membershipDataRepository) {
        // Assigned once by the injector and used for every status query.
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * Returns the repository's Single result unchanged.
     */
    public final Single getMembershipStatus() {
        return membershipDataRepository.getMembershipStatus();
    }
}
