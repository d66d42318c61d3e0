/*
 * Exposes the repository's user update as an injectable use case that forwards each User to the
 * repository injected at construction.
 */
package membership.usecase;

import com.cytavex.androidside.domain.entity.User;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class UpdateUserUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public UpdateUserUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * The User object is forwarded as is, and the repository's Single comes back unchanged.
     */
    public final Single updateUser(User user) {
        return membershipDataRepository.updateUser(user);
    }
}
