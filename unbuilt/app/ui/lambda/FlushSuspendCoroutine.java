/*
 * Wraps one call to ItemsState.flush as a two-argument suspend lambda for a coroutine scope.
 * invoke builds a fresh copy bound to the given continuation through create, then runs its body at
 * once. The body has no suspension point, so the flush happens before invoke returns, and the
 * result is Unit.
 */
package app.ui.lambda;

import state.ItemsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
public final class FlushSuspendCoroutine extends SuspendLambda implements Function2 {
    public final ItemsState controller;

    public FlushSuspendCoroutine(ItemsState controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and flush is not
        // called.
        ResultKt.throwOnFailure(result);
        this.controller.flush();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlushSuspendCoroutine(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlushSuspendCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
