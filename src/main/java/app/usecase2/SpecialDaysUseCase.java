/*
 * Injectable use case that forwards a special-days request model to ClientDataRepository and
 * returns its Single unchanged.
 */
package app.usecase2;

import app.client.ClientDataRepository;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.GetSpecialDaysRequestModel;

import javax.inject.Inject;

public class SpecialDaysUseCase extends BaseUseCase {
    private final ClientDataRepository clientDataRepository;

    @Inject
    public SpecialDaysUseCase(ClientDataRepository clientDataRepository){
        this.clientDataRepository = clientDataRepository;
    }

    /**
     * The model goes to the repository as given, so validation and errors come from the
     * repository.
     */
    public final Single loadSpecialDays(GetSpecialDaysRequestModel model) {
        return this.clientDataRepository.getSpecialDays(model);
    }
}
