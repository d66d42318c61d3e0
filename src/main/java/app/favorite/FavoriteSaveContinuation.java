/*
 * Suspend lambda run in a CoroutineScope that reports a successful save to the FavoriteViewModel.
 * It sends SetFavoriteAddOrRemovedInformation with the captured FavoriteListDialog and available
 * set to true. FavoriteSaveErrorLambda sends the same action with false.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.dialog.FavoriteListDialog;

import kotlin.ResultKt;
public final class FavoriteSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FavoriteListDialog $dialog;

    public final FavoriteViewModel $this_addFavoriteProductToFirstList;

    public FavoriteSaveContinuation(FavoriteViewModel favoriteViewModel, FavoriteListDialog favoriteListDialog, Continuation continuation) {
        super(2, continuation);
        this.$this_addFavoriteProductToFirstList = favoriteViewModel;
        this.$dialog = favoriteListDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh instance for each run, carrying the same view model and dialog.
        return new FavoriteSaveContinuation(this.$this_addFavoriteProductToFirstList, this.$dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is cast but the body does not use it.
        return ((FavoriteSaveContinuation) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume, so the success action is sent only on a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        this.$this_addFavoriteProductToFirstList.sendFavoriteAction(new SetFavoriteAddOrRemovedInformation(this.$dialog, true));
        return Unit.INSTANCE;
    }
}
