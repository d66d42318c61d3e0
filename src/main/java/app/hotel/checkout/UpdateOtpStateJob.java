/*
 * Coroutine body that writes a given HotelPaymentCreditCardState into the view model's credit card
 * state flow. invoke creates a fresh instance through create, passing the captured view model and
 * state with the new continuation, and runs its invokeSuspend.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateOtpStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelPaymentCreditCardState $state;
    public final HotelPaymentViewModel this$0;

    public UpdateOtpStateJob(HotelPaymentViewModel hotelPaymentViewModel, HotelPaymentCreditCardState hotelPaymentCreditCardState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hotelPaymentViewModel;
        this.$state = hotelPaymentCreditCardState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateOtpStateJob(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateOtpStateJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with; the rest runs without suspending and
        // returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow hotelPaymentCreditCardState = HotelPaymentViewModel.getHotelPaymentCreditCardState(this.this$0);
        Object value;
        // Retry until the state is replaced atomically
        do {
            // The loop repeats only if another writer changed the flow between the read and the
            // compare-and-set; the stored result is $state either way.
            value = hotelPaymentCreditCardState.getValue();
        } while (!hotelPaymentCreditCardState.compareAndSet(value, this.$state));
        return Unit.INSTANCE;
    }
}
