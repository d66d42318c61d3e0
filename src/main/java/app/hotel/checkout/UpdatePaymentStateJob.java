/*
 * Coroutine body that writes a given BillInfoUiState into the view model's bill info binding UI
 * state flow. invoke creates a fresh instance through create with the supplied continuation and
 * runs its invokeSuspend, which swaps the state in with a compare-and-set loop.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdatePaymentStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillInfoUiState $state;
    public final HotelPaymentViewModel this$0;

    public UpdatePaymentStateJob(HotelPaymentViewModel hotelPaymentViewModel, BillInfoUiState billInfoUiState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hotelPaymentViewModel;
        this.$state = billInfoUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePaymentStateJob(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is passed to create but not kept; the new instance receives Unit as
        // its resume value.
        return ((UpdatePaymentStateJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow billInfoBindingUiState = HotelPaymentViewModel.getBillInfoBindingUiState(this.this$0);
        Object value;
        // Retry until the state is replaced atomically
        do {
            // The read value is only compared, not transformed, so $state replaces whatever the
            // flow held; an equal value emits nothing new.
            value = billInfoBindingUiState.getValue();
        } while (!billInfoBindingUiState.compareAndSet(value, this.$state));
        return Unit.INSTANCE;
    }
}
