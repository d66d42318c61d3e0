/*
 * updateUser passes the request to the injected repository and returns the repository's Single
 * unchanged, with no mapping or error handling added.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class UpdateUserUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public UpdateUserUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single updateUser(MasterpassUpdateUserRequest request) {
        return masterpassDataRepository.updateUser(request);
    }

}
