/*
 * Three-argument coroutine body that runs one of two reset steps on HotelSearchViewModel, picked
 * by resumeLabel. invoke makes a fresh copy bound to the caller's continuation and runs it at
 * once.
 */
package app.hotel3;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ClearSearchResultsSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int resumeLabel;
    public final HotelSearchViewModel viewModel;

    public ClearSearchResultsSuspend(HotelSearchViewModel viewModel, Continuation completion, int resumeLabel) {
        super(3, completion);
        this.resumeLabel = resumeLabel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        int label = resumeLabel;
        Continuation continuation = (Continuation)completion;
        // The first two arguments are not used; label 0 stays 0 and any other label becomes 1 in
        // the copy.
        switch (label) {
            case 0:
                ClearSearchResultsSuspend first = new ClearSearchResultsSuspend(this.viewModel, continuation, 0);
                return first.invokeSuspend(Unit.INSTANCE);
            default:
                ClearSearchResultsSuspend second = new ClearSearchResultsSuspend(this.viewModel, continuation, 1);
                return second.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.resumeLabel;
        HotelSearchViewModel owner = this.viewModel;
        switch (label) {
            case 0: {
                // Rethrows if the coroutine resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                // Label 0 sends an action with a null response and success false.
                owner.sendEvent(new SetSearchAvailableResponseAction((HotelSearchAvabilityResponseModel)null, false));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Any other label empties the view model's default quick filter list in place.
                owner.getDefaultQuickFilterList().clear();
                return Unit.INSTANCE;
            }
        }
    }
}
