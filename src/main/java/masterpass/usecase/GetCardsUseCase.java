/*
 * Fetches the account's stored cards through the injected repository. Both public methods return
 * the repository's getCards Single unchanged, so the registration check and the card listing share
 * one request type and one result.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class GetCardsUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public GetCardsUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single getCards(MasterpassGetCardsRequest request) {
        return masterpassDataRepository.getCards(request);
    }

    /** The account-access check reads the same card listing. */
    public final Single checkMasterpassAccountRegistration(MasterpassGetCardsRequest request) {
        return getCards(request);
    }

}
