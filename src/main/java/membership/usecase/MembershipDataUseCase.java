/*
 * Exposes the repository's membership-data fetch as an injectable use case; the repository comes
 * from the injected constructor and the method returns its Single.
 */
package membership.usecase;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class MembershipDataUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public MembershipDataUseCase(MembershipDataRepository membershipDataRepository) {
        // Stored once at construction; the class keeps no other state between calls.
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * Returns the repository's Single result as is.
     */
    public final Single getMembershipData(String key) {
        return membershipDataRepository.getMembershipData();
    }
}
