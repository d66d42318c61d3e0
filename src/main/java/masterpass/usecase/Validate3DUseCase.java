package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Needs an activity to host the 3D page; it is not injected, so setCytavexActivity must be called
 * first.
 */
public class Validate3DUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;
    private CytavexActivity cytavexActivity;

    @Inject
    public Validate3DUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single validate3D(MasterpassValidateTransaction3DRequest request){
        // Passes cytavexActivity as it stands, which is null if setCytavexActivity was never called.
        return masterpassDataRepository.validateTransaction3D(request,cytavexActivity);
    }

    public final void setCytavexActivity (CytavexActivity activity) {
        this.cytavexActivity = activity;
    }

}
