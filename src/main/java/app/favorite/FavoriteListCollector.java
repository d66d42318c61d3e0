/*
 * Flow collector that stores each emitted favorite list on the FavoriteViewModel and pushes it to
 * the UI. The order is saveFavoriteListsWithLastSeen, setHotelFavorites, a FavoriteModelList
 * action, then HideIndicator.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
public final class FavoriteListCollector implements FlowCollector {

    public final FavoriteViewModel $this_collectFavoriteList;

    public FavoriteListCollector(FavoriteViewModel favoriteViewModel) {
        this.$this_collectFavoriteList = favoriteViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // A null emission throws here, before any view-model state changes.
        Intrinsics.checkNotNull(list);
        FavoriteViewModel favoriteViewModel = this.$this_collectFavoriteList;
        favoriteViewModel.saveFavoriteListsWithLastSeen(list);
        // toMutableList builds a new list that is cast to ArrayList. setHotelFavorites and the
        // FavoriteModelList action both get this same instance, not the emitted list.
        ArrayList favoriteLists = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) list);
        favoriteViewModel.setHotelFavorites(favoriteLists);
        favoriteViewModel.sendFavoriteAction(new FavoriteModelList(favoriteLists));
        // Sent last, so the indicator hides only after the list action has gone out.
        favoriteViewModel.sendFavoriteAction(FavoriteViewModel.FavoriteAction.HideIndicator.INSTANCE);
        return Unit.INSTANCE;
    }
}
