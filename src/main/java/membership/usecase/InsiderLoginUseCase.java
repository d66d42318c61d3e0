package membership.usecase;

import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

/**
 * Use case for the insider login request; it holds only the injected repository.
 */
public class InsiderLoginUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public InsiderLoginUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * The request goes to the repository as is, and the Single result is returned unchanged.
     */
    public final Single insiderLogin(InsiderLoginIdRequest insiderLoginIdRequest) {
        return membershipDataRepository.insiderLogin(insiderLoginIdRequest);
    }
}
