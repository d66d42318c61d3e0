/*
 * Fetches the app's localized texts by passing the request straight to the client repository and
 * returning its Single unchanged.
 */
package localization;

import app.client.ClientDataRepository;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.entity.LocatizationTextRequest;

import javax.inject.Inject;

import io.reactivex.Single;

/** Loads the localized texts of the app (localization/getlocalizations). */
public class LocalizationTextUseCase extends BaseUseCase {
    private final ClientDataRepository repository;

    /**
     * Built by dagger with the repository it forwards to.
     */
    @Inject
    public LocalizationTextUseCase(ClientDataRepository repository) {
        this.repository = repository;
    }

    public final Single execute(LocatizationTextRequest request) {
        return repository.getLocalizationText(request);
    }
}
