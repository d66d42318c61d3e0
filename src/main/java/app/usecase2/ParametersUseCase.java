/*
 * Injectable use case that passes a ParametersRequest to ClientDataRepository and returns its
 * Single unchanged.
 */
package app.usecase2;

import app.client.ClientDataRepository;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.ParametersRequest;

import javax.inject.Inject;

public class ParametersUseCase extends BaseUseCase {
    private final ClientDataRepository parametersRepository;

    @Inject
    public ParametersUseCase(ClientDataRepository parametersRepository) {
        this.parametersRepository = parametersRepository;
    }

    /**
     * The request goes to the repository as given, with no checks or transformation here.
     */
    public final Single loadParameters(ParametersRequest request) {
        return this.parametersRepository.getParameters(request);
    }
}
