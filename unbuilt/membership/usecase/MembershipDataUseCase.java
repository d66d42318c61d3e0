package membership.usecase;

import data.MembershipDataRepository;

import javax.inject.Inject;

import pi.f_2;

import app.usecase.BaseUseCase;

/**
 * Use case that reads membership data through the injected repository.
 */
public class MembershipDataUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public MembershipDataUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * Returns the repository's f_2 result as is.
     */
    public final f_2 getMembershipData(String key) {
        return membershipDataRepository.getMembershipData();
    }
}
