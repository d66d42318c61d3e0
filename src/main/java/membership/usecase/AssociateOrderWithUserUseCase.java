/*
 * Exposes the repository's order-to-user association as an injectable use case. The repository
 * arrives through the injected constructor, and the single method forwards each request to it.
 */
package membership.usecase;

import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class AssociateOrderWithUserUseCase extends BaseUseCase {
    /**
     * Set once by injection and shared by every call; the class holds no other state.
     */
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public AssociateOrderWithUserUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * Returns the repository's Single result unchanged, with no extra mapping or checks.
     */
    public final Single associateOrderWithUser(AssociateOrderWithUserRequest request) {
        return membershipDataRepository.associateOrderWithUser(request);
    }
}
