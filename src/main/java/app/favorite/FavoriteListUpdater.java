/*
 * Flow collector that stores each emitted favorite list on the FavoriteViewModel and sends it as a
 * FavoriteModelList action. It does not touch the loading indicator.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
public final class FavoriteListUpdater implements FlowCollector {

    public final FavoriteViewModel $this_collectFavoriteList;

    public FavoriteListUpdater(FavoriteViewModel favoriteViewModel) {
        this.$this_collectFavoriteList = favoriteViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        Intrinsics.checkNotNull(list);
        FavoriteViewModel favoriteViewModel = this.$this_collectFavoriteList;
        favoriteViewModel.saveFavoriteListsWithLastSeen(list);
        favoriteViewModel.setHotelFavorites(list);
        // Unlike FavoriteListCollector, this passes on the emitted list itself, not a copy.
        favoriteViewModel.sendFavoriteAction(new FavoriteModelList(list));
        return Unit.INSTANCE;
    }
}
