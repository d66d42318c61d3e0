/*
 * Hands a location-search record to LocationDataRepository.sendLocationSearch and returns the
 * resulting raw Single untouched. Any threading, retry or error handling belongs to the caller or
 * the repository, and the class is final, so it cannot be subclassed.
 */
package app.usecase;

import com.cytavex.androidside.domain.model.DwhSendLocationSearch;

import app.location.repository.LocationDataRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public final class SendLocationSearchUseCase extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public SendLocationSearchUseCase(final LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single execute(final DwhSendLocationSearch request) {
        final Single objectSingle = locationDataRepository.sendLocationSearch(request);
        return objectSingle;
    }
}
