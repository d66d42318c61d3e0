/*
 * Runs as a three-argument suspend lambda over a flow collector, a throwable and a continuation,
 * and ignores the first two. Each call builds a fresh instance bound to the caller's continuation
 * and runs it at once. It pushes an empty product list to the view model and then hides the
 * progress indicator.
 */
package app.favorite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClearFavoritesCoroutine extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation, Object> {
    public final FavoriteViewModel viewModel;

    public ClearFavoritesCoroutine(FavoriteViewModel favoriteViewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = favoriteViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        ClearFavoritesCoroutine clearFavoritesCoroutine = new ClearFavoritesCoroutine(this.viewModel, continuation);
        return clearFavoritesCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, so no action is sent in that case.
        ResultKt.throwOnFailure(result);
        // The empty list is sent before the indicator is hidden, so the screen is already cleared
        // when loading ends.
        this.viewModel.sendFavoriteAction(new UpdateProducts(CollectionsKt.emptyList(), null));
        this.viewModel.sendFavoriteAction(FavoriteViewModel.FavoriteAction.HideIndicator.INSTANCE);
        return Unit.INSTANCE;
    }
}
