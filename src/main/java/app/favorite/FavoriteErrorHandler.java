/*
 * Three-argument suspend callback that takes a flow collector, a throwable and a continuation, and
 * hides the loading indicator of the held FavoriteViewModel by sending HideIndicator. It does not
 * read the collector or the throwable.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
public final class FavoriteErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final FavoriteViewModel $this_collectFavoriteList;

    public FavoriteErrorHandler(FavoriteViewModel favoriteViewModel, Continuation continuation) {
        super(3, continuation);
        this.$this_collectFavoriteList = favoriteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so HideIndicator is sent only on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        this.$this_collectFavoriteList.sendFavoriteAction(FavoriteViewModel.FavoriteAction.HideIndicator.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit, so this instance keeps no state between calls.
        return new FavoriteErrorHandler(this.$this_collectFavoriteList, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
