/*
 * Two-argument coroutine body that returns the hotel session Single from the view model's
 * quick-filters use case. invoke ignores its first argument, binds a fresh copy to the given
 * continuation and runs it at once.
 */
package app.hotel3;


import io.reactivex.Single;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QuickFilterListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HotelSearchViewModel viewModel;

    public QuickFilterListSuspend(HotelSearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        QuickFilterListSuspend next = new QuickFilterListSuspend(this.viewModel, completion);
        return next;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((QuickFilterListSuspend)create(param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(result);
        // Nothing here subscribes to the Single; the caller decides when it runs.
        Single hotelSession = this.viewModel.getHotelQuickFiltersUseCase().getHotelSession();
        return hotelSession;
    }
}
