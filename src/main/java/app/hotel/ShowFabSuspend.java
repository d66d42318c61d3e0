/*
 * Suspend lambda that ignores the value it receives and makes the fragment's connect-to-support
 * button visible.
 */
package app.hotel;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowFabSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PelvoVelFragment fragment;

    public ShowFabSuspend(PelvoVelFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is dropped; only the fragment and the continuation carry over to the new
        // instance.
        return new app.hotel.ShowFabSuspend(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance for each call and runs it at once.
        return ((app.hotel.ShowFabSuspend)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown, so the button stays unchanged in that case.
        kotlin.ResultKt.throwOnFailure(result);
        this.fragment.binding.connectToSupportFab.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
