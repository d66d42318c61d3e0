/*
 * Coroutine body that writes a given HotelNoteUiState into the view model's hotel note UI state
 * flow. invoke creates a fresh instance through create, carrying over this$0 and $state with the
 * supplied continuation, and runs its invokeSuspend.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateCardStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelNoteUiState $state;
    public final HotelPaymentViewModel this$0;

    public UpdateCardStateJob(HotelPaymentViewModel hotelPaymentViewModel, HotelNoteUiState hotelNoteUiState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hotelPaymentViewModel;
        this.$state = hotelNoteUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCardStateJob(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateCardStateJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; no suspension point follows, so
        // the body completes in this one call.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow hotelNoteUiState = HotelPaymentViewModel.getHotelNoteUiState(this.this$0);
        Object value;
        // Retry until the state is replaced atomically
        do {
            // The read value only feeds the comparison, so the flow ends up holding $state
            // regardless of its previous content.
            value = hotelNoteUiState.getValue();
        } while (!hotelNoteUiState.compareAndSet(value, this.$state));
        return Unit.INSTANCE;
    }
}
