/*
 * Wraps the repository's membership lookup by key as an injectable use case that adds no logic.
 */
package membership.usecase;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class MembershipByKeyUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public MembershipByKeyUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * The key is forwarded unchanged, with no null or empty check, and the repository's Single is
     * returned as is.
     */
    public final Single getMembershipByKey(String key) {
        return membershipDataRepository.getMembershipByKey(key);
    }
}
