/*
 * Keeps an injected repository but declares no methods of its own, adding no operation beyond its
 * base class.
 */
package masterpass.usecase;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class MasterpassCardUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public MasterpassCardUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }
}
