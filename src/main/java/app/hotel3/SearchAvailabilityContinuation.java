/*
 * Continuation state for AvailabilityCollector.handleAvailability, holding a use case, a response
 * and a result that the method can keep across suspension.
 */
package app.hotel3;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchAvailabilityContinuation extends ContinuationImpl {

    public AvailabilityCollector savedUseCase;
    public HotelSearchAvabilityResponseModel savedResponse;
    public Object savedResult;
    public int resultState;
    public final AvailabilityCollector useCase;

    public SearchAvailabilityContinuation(AvailabilityCollector useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Sets the sign bit of resultState, then re-enters handleAvailability with this
        // continuation and a null first argument.
        this.resultState |= Integer.MIN_VALUE;
        return useCase.handleAvailability(null, this);
    }
}
