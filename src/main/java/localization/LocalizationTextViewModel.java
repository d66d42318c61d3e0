/*
 * Use case that passes a localization-text request straight to the injected client repository and
 * returns that repository's Single unchanged, keeping no state beyond the repository.
 */
package localization;

import com.cytavex.androidside.domain.entity.LocatizationTextRequest;

import javax.inject.Inject;

import app.client.ClientDataRepository;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class LocalizationTextViewModel extends BaseUseCase {

    private final ClientDataRepository clientDataRepository;

    @Inject
    public LocalizationTextViewModel(ClientDataRepository clientDataRepository) {
        this.clientDataRepository = clientDataRepository;
    }

    public final Single loadLocalizationText(LocatizationTextRequest request){
        return clientDataRepository.getLocalizationText(request);
    }

}
