/*
 * Coroutine body that writes a new ProgressPercentageState built from the held percentage and text
 * into the view model's progress state flow. create and invoke make a fresh copy with the same
 * view model, percentage and text, bound to the given continuation, and run it.
 */
package app.hotel3;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateProgressSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HotelSearchViewModel viewModel;
    public final int percentage;
    public final String text;

    public UpdateProgressSuspend(HotelSearchViewModel viewModel, int percentage, String text, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.percentage = percentage;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int percentage = this.percentage;
        String text = this.text;
        UpdateProgressSuspend next = new UpdateProgressSuspend(this.viewModel, percentage, text, completion);
        return next;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((UpdateProgressSuspend)this.create(param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before touching the flow.
        ResultKt.throwOnFailure(result);
        // The flow comes from a static accessor on HotelSearchViewModel.
        MutableStateFlow progressState = HotelSearchViewModel.getMutableProgressPercentage(this.viewModel);
        Object current;
        // Retry until the new progress replaces the value that was read
        do {
            current = progressState.getValue();
        } while (!progressState.compareAndSet(current, new ProgressPercentageState(this.percentage, this.text)));
        return Unit.INSTANCE;
    }
}
