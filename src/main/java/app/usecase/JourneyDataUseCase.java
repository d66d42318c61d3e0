/*
 * Passes the given list to JourneyRepository.loadCachedDates and returns the resulting Single as
 * is; the raw ArrayList and Single leave both element and result types unchecked.
 */
package app.usecase;

import app.journey.JourneyRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class JourneyDataUseCase extends BaseUseCase {

    private final JourneyRepository journeyDataRepository;

    @Inject
    public JourneyDataUseCase(final JourneyRepository repository) {
        this.journeyDataRepository = repository;
    }

    public final Single execute(final ArrayList list) {
        return journeyDataRepository.loadCachedDates(list);
    }
}
