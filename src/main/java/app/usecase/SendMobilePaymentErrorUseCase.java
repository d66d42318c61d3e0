/*
 * Forwards a mobile payment error record directly to SearchRemoteSource.sendMobilePaymentError,
 * with no repository in between, and returns the resulting raw Single untouched. Any threading,
 * retry or error handling is left to the caller.
 */
package app.usecase;

import app.api.SearchRemoteSource;

import com.cytavex.androidside.domain.model.DwhSendMobilePaymentError;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public final class SendMobilePaymentErrorUseCase extends BaseUseCase {

    private final SearchRemoteSource locationApiService;

    @Inject
    public SendMobilePaymentErrorUseCase(final SearchRemoteSource locationApiService) {
        this.locationApiService = locationApiService;
    }

    public final Single execute(final DwhSendMobilePaymentError request) {
        final Single objectSingle = locationApiService.sendMobilePaymentError(request);
        return objectSingle;
    }
}
