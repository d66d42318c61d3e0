/*
 * Coroutine body that writes a given HotelUiState into the view model's hotel UI state flow.
 * invoke creates a fresh instance through create with the supplied continuation and runs its
 * invokeSuspend, which swaps the state in with a compare-and-set loop.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateTimerStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelUiState $state;
    public final HotelPaymentViewModel this$0;

    public UpdateTimerStateJob(HotelPaymentViewModel hotelPaymentViewModel, HotelUiState hotelUiState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hotelPaymentViewModel;
        this.$state = hotelUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTimerStateJob(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateTimerStateJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Rethrows a failed resume value first; the flow is fetched from the view model each time
        // the body runs.
        MutableStateFlow hotelUiState = HotelPaymentViewModel.getHotelUiState(this.this$0);
        Object value;
        // Retry until the state is replaced atomically
        do {
            // The loop repeats only when another writer changed the flow between read and compare;
            // $state is stored either way.
            value = hotelUiState.getValue();
        } while (!hotelUiState.compareAndSet(value, this.$state));
        return Unit.INSTANCE;
    }
}
