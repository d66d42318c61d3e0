/*
 * Offers account registration as an injectable use case, passing each RegisterRequest to the
 * repository injected at construction.
 */
package membership.usecase;

import com.cytavex.androidside.domain.model.RegisterRequest;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class RegisterUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public RegisterUseCase(MembershipDataRepository membershipDataRepository) {
        // Set once through the injected constructor; the class keeps no other state, so one
        // instance can serve repeated registrations.
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * The request is forwarded unmodified; any failure arrives through the returned Single.
     */
    public final Single register(RegisterRequest registerRequest) {
        return membershipDataRepository.register(registerRequest);
    }
}
