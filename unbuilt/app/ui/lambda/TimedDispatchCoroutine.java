/*
 * Schedules work on a timer from a coroutine. It reads the current time from a TimeSource, scales
 * it through TimeSpan.scale by the float held in a NullableState, and passes the result with the
 * default timer callback to TimerController.schedule. invoke creates a fresh copy bound to the
 * continuation and runs the body at once; the body never suspends.
 */
package app.ui.lambda;

import kotlin.Unit;
import runtime.NullableState;

import kotlin.jvm.functions.Function1;

import spans.TimeSpan;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import state.TimeSource;

import timer.TimerCallbacks;
import timer.TimerController;
import timer.TimerState;

public final class TimedDispatchCoroutine extends SuspendLambda implements Function2 {
    public final TimerState timer;
    public final TimeSource source;
    public final NullableState valueState;

    public TimedDispatchCoroutine(TimerState timer, TimeSource source, NullableState valueState,
            Continuation completion) {
        super(2, completion);
        this.timer = timer;
        this.source = source;
        this.valueState = valueState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long now = this.source.now();
        // valueState must hold a Number at this point; a null or non-numeric value fails the cast
        // before anything is scheduled.
        long delay = TimeSpan.scale(((Number) this.valueState.getValue()).floatValue(), now);
        Function1 callback = TimerCallbacks.defaultCallback();
        ((TimerController) this.timer).schedule(delay, callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimedDispatchCoroutine(this.timer, this.source, this.valueState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimedDispatchCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
