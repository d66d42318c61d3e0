package localization;

import app.client.ClientDataRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

/**
 * Holds the client repository for the home screen's localization updates; the backend contract
 * (CytavexApi) has no call for it, so it declares no operation.
 */
public class CreateUpdateLocalizationUseCase extends BaseUseCase {
    private final ClientDataRepository repository;

    @Inject
    public CreateUpdateLocalizationUseCase(ClientDataRepository repository) {
        this.repository = repository;
    }
}
