/*
 * Flow collector whose body is chosen by $r8$classId. For 0 it stores each emitted favorite list
 * on the FavoriteViewModel through saveFavoriteListsWithLastSeen and setHotelFavorites. For any
 * other value it does the same and then calls syncFavoriteChecks. Neither body sends a UI action.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
public final class FavoriteListRefresher implements FlowCollector {
    /**
     * Fixed at construction: 0 selects the store-only body and every other value selects the
     * store-and-sync body.
     */
    public final int $r8$classId;

    public final FavoriteViewModel $this_collectFavoriteList;

    public FavoriteListRefresher(FavoriteViewModel favoriteViewModel, int classId) {
        this.$r8$classId = classId;
        this.$this_collectFavoriteList = favoriteViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                List list = (List) obj;
                // A null emission throws before any state is touched.
                Intrinsics.checkNotNull(list);
                FavoriteViewModel favoriteViewModel = this.$this_collectFavoriteList;
                favoriteViewModel.saveFavoriteListsWithLastSeen(list);
                favoriteViewModel.setHotelFavorites(list);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                FavoriteViewModel favoriteViewModel = this.$this_collectFavoriteList;
                favoriteViewModel.saveFavoriteListsWithLastSeen(list);
                favoriteViewModel.setHotelFavorites(list);
                // Called only after both store calls have run for this emission.
                favoriteViewModel.syncFavoriteChecks();
                return Unit.INSTANCE;
            }
        }
    }
}
