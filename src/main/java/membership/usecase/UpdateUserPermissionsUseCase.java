/*
 * Wraps the repository's permission update as an injectable use case that adds no logic.
 */
package membership.usecase;

import membership.MembershipDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public final class UpdateUserPermissionsUseCase extends BaseUseCase {
    private final MembershipDataRepository membershipDataRepository;

    @Inject
    public UpdateUserPermissionsUseCase(MembershipDataRepository membershipDataRepository) {
        this.membershipDataRepository = membershipDataRepository;
    }

    /**
     * permissionStatus is a boxed Integer and may be null; it is passed to the repository without
     * any check or unboxing here.
     */
    public final Single updateUserPermissions(Integer permissionStatus) {
        Single single = this.membershipDataRepository.updateUserPermissions(permissionStatus);
        return single;
    }
}
