/*
 * linkCard passes the request to the injected repository's linkCardToClient and returns that
 * Single unchanged, adding no mapping or error handling of its own.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class LinkCardUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public LinkCardUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single linkCard(MasterpassLinkCardToClientRequest request){
        return masterpassDataRepository.linkCardToClient(request);
    }

}
