/*
 * Sends an event request through ClientDataRepository.sendEvent and returns the repository's raw
 * Single unchanged, adding no scheduling, mapping or error handling of its own.
 */
package app.usecase;

import com.cytavex.androidside.domain.model.DWREventRequest;

import app.client.ClientDataRepository;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class SendEventUseCase extends BaseUseCase {
    private final ClientDataRepository repository;

    @Inject
    public SendEventUseCase(final ClientDataRepository repository) {
        this.repository = repository;
    }

    public final Single execute(final DWREventRequest dwrEventRequest) {
        return repository.sendEvent(dwrEventRequest);
    }
}
