/*
 * validateTransaction passes the request to the injected repository and returns the repository's
 * Single unchanged, with no mapping, threading or error handling added.
 */
package masterpass.usecase;

import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;

import app.masterpass2.MasterpassRepository;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

import javax.inject.Inject;

public class ValidateTransactionUseCase extends BaseUseCase {

    private final MasterpassRepository masterpassDataRepository;

    @Inject
    public ValidateTransactionUseCase(MasterpassRepository masterpassDataRepository) {
        this.masterpassDataRepository = masterpassDataRepository;
    }

    public final Single validateTransaction(MasterpassValidateTransactionRequest request) {
        return masterpassDataRepository.validateTransaction(request);
    }
}
