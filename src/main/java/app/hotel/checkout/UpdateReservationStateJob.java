/*
 * Coroutine body that writes a given MasterPassUiState into the view model's Masterpass UI state
 * flow. invoke creates a fresh instance through create, carrying this$0 and $state with the new
 * continuation, and runs its invokeSuspend.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateReservationStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterPassUiState $state;
    public final HotelPaymentViewModel this$0;

    public UpdateReservationStateJob(HotelPaymentViewModel hotelPaymentViewModel, MasterPassUiState masterPassUiState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hotelPaymentViewModel;
        this.$state = masterPassUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateReservationStateJob(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateReservationStateJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; no suspension point follows, so
        // the body finishes in one call.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow masterPassUiState = HotelPaymentViewModel.getMasterPassUiState(this.this$0);
        Object value;
        // Retry until the state is replaced atomically
        do {
            // Nothing is derived from the read value, so after the loop the flow holds $state no
            // matter what it held before.
            value = masterPassUiState.getValue();
        } while (!masterPassUiState.compareAndSet(value, this.$state));
        return Unit.INSTANCE;
    }
}
