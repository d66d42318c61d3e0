/*
 * Works like the favorites-clearing lambda but sends only the hide-indicator action. Each invoke
 * creates a new instance tied to the given continuation and runs it straight away, passing Unit.
 * The collector and throwable arguments are never read, so it behaves the same whatever error or
 * completion triggers it.
 */
package app.favorite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClearStateCoroutine extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation, Object> {
    public final FavoriteViewModel viewModel;

    public ClearStateCoroutine(FavoriteViewModel favoriteViewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = favoriteViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        ClearStateCoroutine clearStateCoroutine = new ClearStateCoroutine(this.viewModel, continuation);
        return clearStateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure result is rethrown here, before the indicator action is sent.
        ResultKt.throwOnFailure(result);
        // Nothing suspends here.
        this.viewModel.sendFavoriteAction(FavoriteViewModel.FavoriteAction.HideIndicator.INSTANCE);
        return Unit.INSTANCE;
    }
}
