/*
 * Two-argument coroutine body that returns the Single given at construction without subscribing.
 * invoke ignores its first argument, binds a fresh copy to the passed continuation and runs it.
 */
package app.hotel3;


import io.reactivex.Single;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SourceEmitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Single source;

    public SourceEmitSuspend(Single source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SourceEmitSuspend next = new SourceEmitSuspend(source, completion);
        return next;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((SourceEmitSuspend)create(param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown instead of returning the source.
        ResultKt.throwOnFailure(result);
        return source;
    }
}
