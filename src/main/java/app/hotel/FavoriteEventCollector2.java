/*
 * Applies favorite-list actions from a flow to HotelFavoriteFragment2. HideIndicator hides the
 * indicator, and FavoriteModelList replaces the shown list with the one it carries.
 * RemoveFavoriteModel removes a single model from the fragment's FavoriteListAdapter. Action types
 * not matched here are ignored.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import app.favorite.FavoriteModelList;
import app.favorite.FavoriteViewModel;
import app.favorite.RemoveFavoriteModel;
import app.hotel.list.FavoriteListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FavoriteEventCollector2 implements FlowCollector {
    public final HotelFavoriteFragment2 owner;

    public FavoriteEventCollector2(HotelFavoriteFragment2 hotelFavoriteFragment) {
        this.owner = hotelFavoriteFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        FavoriteViewModel.FavoriteAction favoriteAction = (FavoriteViewModel.FavoriteAction) obj;
        boolean isHideIndicator = favoriteAction instanceof FavoriteViewModel.FavoriteAction.HideIndicator;
        HotelFavoriteFragment2 hotelFavoriteFragment2 = this.owner;
        if (isHideIndicator) {
            hotelFavoriteFragment2.hideIndicator();
        } else if (favoriteAction instanceof FavoriteModelList) {
            hotelFavoriteFragment2.refreshFavoriteList(((FavoriteModelList) favoriteAction).getFavoriteList());
        } else if (favoriteAction instanceof RemoveFavoriteModel) {
            // With no adapter attached, a removal is skipped entirely.
            FavoriteListAdapter adapter = hotelFavoriteFragment2.getAdapter();
            if (adapter != null) {
                FavoriteListModel favoriteModel = ((RemoveFavoriteModel) favoriteAction).getFavoriteModel();
                Intrinsics.checkNotNullParameter(favoriteModel, "model");
                // indexOf matches by equals, so only the first equal entry is affected; for
                // example, a model at index 3 removes dataList[3] and animates just that row.
                int removeIndex = adapter.dataList.indexOf(favoriteModel);
                // A model not found gives -1, and the whole list is rebound instead of removing
                // anything.
                if (removeIndex < 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    // The entry is removed from dataList before notifyItemRemoved, so the
                    // adapter's item count already matches what the RecyclerView is told.
                    adapter.dataList.remove(removeIndex);
                    adapter.notifyItemRemoved(removeIndex);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
