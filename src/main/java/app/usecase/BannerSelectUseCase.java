/*
 * Sends a banner-selection request through ClientDataRepository.sendBannerSelect and returns the
 * repository's Single unchanged, adding no scheduling, mapping or error handling of its own.
 */
package app.usecase;

import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;

import app.client.ClientDataRepository;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class BannerSelectUseCase extends BaseUseCase {
    private final ClientDataRepository repository;

    @Inject
    public BannerSelectUseCase(final ClientDataRepository repository) {
        this.repository = repository;
    }

    public final Single execute(final DWRBannerSelectRequest dwrBannerSelectRequest) {
        return repository.sendBannerSelect(dwrBannerSelectRequest);
    }
}
