/*
 * Coroutine body that writes a given InstallmentUiState into the view model's installment UI state
 * flow. create copies the captured view model and state into a new instance bound to the caller's
 * continuation, invoke builds that instance and runs invokeSuspend, and invokeSuspend stores the
 * state with a compare-and-set loop.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateBankStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallmentUiState $state;
    public final HotelPaymentViewModel this$0;

    public UpdateBankStateJob(HotelPaymentViewModel hotelPaymentViewModel, InstallmentUiState installmentUiState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hotelPaymentViewModel;
        this.$state = installmentUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateBankStateJob(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateBankStateJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The value read is not used to build the new one, so the loop ends with $state stored
        // whatever was there; if it equals the old value, StateFlow collectors see no new
        // emission.
        MutableStateFlow installmentUiState = HotelPaymentViewModel.getInstallmentUiState(this.this$0);
        Object value;
        // Retry until the state is replaced atomically
        do {
            value = installmentUiState.getValue();
        } while (!installmentUiState.compareAndSet(value, this.$state));
        return Unit.INSTANCE;
    }
}
