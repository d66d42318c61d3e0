/*
 * Coroutine body that makes the hotel detail fragment's support button visible. create builds a
 * fresh instance holding the same fragment for each continuation, invoke runs that instance's
 * invokeSuspend at once, and the body never suspends, finishing with Unit.
 */
package app.hotel;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Shows the support button on the hotel detail screen.
public final class ShowSupportFabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelDetailFragment fragment;

    public ShowSupportFabContinuation(HotelDetailFragment hDFr, Continuation cont) {
        super(2, cont);
        this.fragment = hDFr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSupportFabContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSupportFabContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        // Rethrows any failure result passed back in before the view is touched.
        ResultKt.throwOnFailure(obj1);
        this.fragment.binding.connectToSupportFab.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
