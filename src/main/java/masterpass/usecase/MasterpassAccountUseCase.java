/*
 * Keeps an injected repository but declares no methods of its own, so it adds no operation beyond
 * its base class.
 */
package masterpass.usecase;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class MasterpassAccountUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public MasterpassAccountUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }
}
