package membership.usecase;

import data.MembershipDataRepository;

import javax.inject.Inject;

import pi.f_2;

import app.usecase.BaseUseCase;

/**
 * Use case that reads membership status; it takes no input.
 */
public class MembershipStatusUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public MembershipStatusUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * Returns the repository's f_2 result unchanged.
     */
    public final f_2 getMembershipStatus() {
        return membershipDataRepository.getMembershipStatus();
    }
}
