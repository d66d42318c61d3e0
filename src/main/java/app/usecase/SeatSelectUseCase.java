/*
 * Sends a seat-selection request through ClientDataRepository.sendSelectSeat and returns the
 * repository's Single unchanged, adding no scheduling, mapping or error handling of its own.
 */
package app.usecase;

import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;

import app.client.ClientDataRepository;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class SeatSelectUseCase extends BaseUseCase {
    private final ClientDataRepository repository;

    @Inject
    public SeatSelectUseCase(final ClientDataRepository repository) {
        this.repository = repository;
    }

    public final Single execute(final DWRSelectSeatRequest selectSeatRequest) {
        return repository.sendSelectSeat(selectSeatRequest);
    }
}
