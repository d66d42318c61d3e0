/*
 * Use case that retrieves which check-in elements are hidden, by passing the request model to the
 * ticket repository and returning its Single as is.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class CheckInHiddenElements extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public CheckInHiddenElements(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * The result's meaning and shape are defined by the repository; nothing is filtered here.
     */
    public final Single checkInHiddenElements(GetCheckInHiddenElementsRequestModel requestModel) {
        return ticketsDataRepository.getCheckInHiddenElements(requestModel);
    }
}
