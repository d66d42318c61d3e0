/*
 * Handles the server's true or false answer to removing one favorite list. The indicator is hidden
 * for either answer. Only on true does it drop the list from three places: persistent storage by
 * code, the session's selected list if the id matches, and the session's hotel favorite list.
 * After that it sends a remove action for the view.
 */
package app.favorite;

import app.favorites.FavoriteListManager;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FavoriteRemoveHandler implements FlowCollector<Boolean> {
    public final FavoriteListModel favoriteModel;
    public final FavoriteViewModel viewModel;

    public FavoriteRemoveHandler(FavoriteViewModel viewModel, FavoriteListModel favoriteListModel) {
        this.viewModel = viewModel;
        this.favoriteModel = favoriteListModel;
    }

    @Override
    public Object emit(Boolean value, Continuation<? super Unit> completion) {
        this.viewModel.sendFavoriteAction(FavoriteViewModel.FavoriteAction.HideIndicator.INSTANCE);
        // Unboxing throws a NullPointerException if a null Boolean is emitted. The indicator is
        // already hidden by that point.
        boolean response = value;
        if (response) {
            FavoriteListManager favoriteListManager = this.viewModel.getFavoriteProductsUseCase();
            List favorites = favoriteListManager.getFavoriteLists();
            FavoriteListModel existing = null;
            // Stored entries are matched by code, and only the first match is removed.
            for (Object item : favorites) {
                if (Intrinsics.areEqual(((FavoriteListModel) item).getCode(), this.favoriteModel.getCode())) {
                    existing = (FavoriteListModel) item;
                    break;
                }
            }
            // Saves a modified copy, leaving the manager's returned list unchanged.
            List updatedList = CollectionsKt.toMutableList((Collection) favorites);
            if (existing != null) {
                updatedList.remove(existing);
            }
            favoriteListManager.saveFavoriteLists(updatedList);
            // Clears the session's current selection only when its id equals the removed model's
            // id.
            if (this.viewModel.getSession().favoriteListModel != null && Intrinsics.areEqual(this.viewModel.getSession().favoriteListModel.getId(), this.favoriteModel.getId())) {
                this.viewModel.getSession().favoriteListModel = null;
            }
            ArrayList<FavoriteListModel> arrayList = this.viewModel.getSession().hotelFavoriteList;
            if (arrayList != null) {
                // This removal relies on the model's equality rather than on code, so a session
                // entry with the same code that is not equal stays in place.
                arrayList.remove(this.favoriteModel);
            }
            this.viewModel.sendFavoriteAction(new RemoveFavoriteModel(this.favoriteModel));
        }
        return Unit.INSTANCE;
    }
}
