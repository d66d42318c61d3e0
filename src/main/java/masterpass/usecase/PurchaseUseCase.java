/*
 * purchase hands the request to the injected repository and returns the repository's Single
 * unchanged; no retry, mapping or error handling is added here.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class PurchaseUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public PurchaseUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single purchase(MasterpassPurchaseRequest request) {
        return masterpassDataRepository.purchase(request);
    }

}
