/*
 * Injectable use case that only stores the client repository it is given; it declares no methods
 * that use it.
 */
package localization;

import javax.inject.Inject;

import app.client.ClientDataRepository;

import app.usecase.BaseUseCase;

public class LocalizationViewModel extends BaseUseCase {

    private final ClientDataRepository clientDataRepository;

    @Inject
    public LocalizationViewModel(ClientDataRepository clientDataRepository) {
        this.clientDataRepository = clientDataRepository;
    }

}
