package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import pi.f_2;

import javax.inject.Inject;

/**
 * Thin pass-through that saves a new card to the MasterPass account.
 */
public class RegisterCardUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public RegisterCardUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final f_2 registerCard(MasterpassRegisterCardRequest request){
        return masterpassDataRepository.registerCard(request);
    }

}
