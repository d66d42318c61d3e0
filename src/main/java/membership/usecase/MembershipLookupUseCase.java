/*
 * Wraps the repository's membership lookup as an injectable use case with no logic of its own.
 */
package membership.usecase;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class MembershipLookupUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public MembershipLookupUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * The key goes to the repository unchanged, with no null or empty check, and its Single is
     * returned as is.
     */
    public final Single lookupMembership(String key) {
        return membershipDataRepository.lookupMembership(key);
    }
}
