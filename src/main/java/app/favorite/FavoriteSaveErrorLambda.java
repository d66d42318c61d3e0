/*
 * One-argument callback that reports a failed save by sending SetFavoriteAddOrRemovedInformation
 * with the captured dialog and available set to false.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import ui.dialog.FavoriteListDialog;

public final class FavoriteSaveErrorLambda extends Lambda implements Function1 {

    public final FavoriteListDialog $dialog;

    public final FavoriteViewModel $this_addFavoriteProductToFirstList;

    public FavoriteSaveErrorLambda(FavoriteViewModel favoriteViewModel, FavoriteListDialog favoriteListDialog) {
        super(1);
        this.$this_addFavoriteProductToFirstList = favoriteViewModel;
        this.$dialog = favoriteListDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The throwable is cast but never read, so every error gives the same action.
        Throwable it = (Throwable) obj;
        this.$this_addFavoriteProductToFirstList.sendFavoriteAction(new SetFavoriteAddOrRemovedInformation(this.$dialog, false));
        return Unit.INSTANCE;
    }
}
