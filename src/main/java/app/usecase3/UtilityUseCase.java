/*
 * Passes an id to the injected DataStoreProvider's getStore and returns the resulting Single
 * without any further processing.
 */
package app.usecase3;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import app.datastore.DataStoreProvider;
import io.reactivex.Single;

public class UtilityUseCase extends BaseUseCase {

    private final DataStoreProvider utilityDataRepository;

    @Inject
    public UtilityUseCase(DataStoreProvider utilityDataRepository) {
        this.utilityDataRepository = utilityDataRepository;
    }

    public final Single getUtility(String id) {
        return utilityDataRepository.getStore(id);
    }

}
