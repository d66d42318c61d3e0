/*
 * Starts a timer from a coroutine with the zero delay from TimeSpan.zero and the default timer
 * callback. invoke makes a fresh instance for the supplied continuation through create and runs
 * its body at once. The body has no suspension point, so the start happens before invoke returns.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spans.TimeSpan;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timer.TimerCallbacks;
import timer.TimerController;
import timer.TimerState;

public final class TimedLaunchCoroutine extends SuspendLambda implements Function2 {
    public final TimerState timer;

    public TimedLaunchCoroutine(TimerState timer, Continuation completion) {
        super(2, completion);
        this.timer = timer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and the timer is not
        // started.
        ResultKt.throwOnFailure(result);
        TimeSpan.Companion.getClass();
        long delay = TimeSpan.zero();
        Function1 callback = TimerCallbacks.defaultCallback();
        ((TimerController) this.timer).start(delay, callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimedLaunchCoroutine(this.timer, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimedLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
