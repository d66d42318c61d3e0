/*
 * resendOtp passes the request to the injected repository and returns the repository's Single
 * unchanged, with no mapping or error handling added.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class ResendOtpUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public ResendOtpUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single resendOtp(MasterpassResendOtpRequest request){
        return masterpassDataRepository.resendOtp(request);
    }

}
