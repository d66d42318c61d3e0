/*
 * registerCard passes the request to the injected repository and returns the repository's Single
 * unchanged, with no mapping or error handling added.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class RegisterCardUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public RegisterCardUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single registerCard(MasterpassRegisterCardRequest request){
        return masterpassDataRepository.registerCard(request);
    }

}
