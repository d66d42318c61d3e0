/*
 * Coroutine body that writes a given VoucherPriceUiState into the view model's voucher price UI
 * state flow. invoke creates a fresh instance through create and runs its invokeSuspend, which
 * replaces the state with a compare-and-set loop and returns Unit.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateSessionStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoucherPriceUiState $state;
    public final HotelPaymentViewModel this$0;

    public UpdateSessionStateJob(HotelPaymentViewModel hotelPaymentViewModel, VoucherPriceUiState voucherPriceUiState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hotelPaymentViewModel;
        this.$state = voucherPriceUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance with the same view model and state but the
        // continuation the launcher supplies.
        return new UpdateSessionStateJob(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateSessionStateJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow voucherPriceUiState = HotelPaymentViewModel.getVoucherPriceUiState(this.this$0);
        Object value;
        // Retry until the state is replaced atomically
        do {
            // The read value only serves the comparison, so $state ends up stored whatever was
            // there; an equal value triggers no new emission.
            value = voucherPriceUiState.getValue();
        } while (!voucherPriceUiState.compareAndSet(value, this.$state));
        return Unit.INSTANCE;
    }
}
