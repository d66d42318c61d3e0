/*
 * deleteCard hands the request to the injected repository and returns the repository's Single
 * unchanged, adding no mapping, threading or error handling of its own.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class DeleteCardUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public DeleteCardUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single deleteCard(MasterpassDeleteCardRequest request){
        return masterpassDataRepository.deleteCard(request);
    }

}
