/*
 * Passes a loading-image request to the injected LocationDataRepository's getLoadingImage and
 * returns its Single unchanged, adding no logic beyond that delegation.
 */
package app.usecase3;

import com.cytavex.androidside.domain.model.GetLoadingImageRequest;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import app.location.repository.LocationDataRepository;
import io.reactivex.Single;

public class LoadingImageUseCase extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public LoadingImageUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single getLoadingImage(GetLoadingImageRequest getLoadingImageRequest) {
       return locationDataRepository.getLoadingImage(getLoadingImageRequest);
    }

}
