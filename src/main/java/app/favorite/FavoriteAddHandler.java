/*
 * Collects a favorite list returned by the server and merges it, matching by code, into two
 * places. The first is the stored list behind the favorite list manager; the second is the view
 * model's live-data list. It then announces the add with the session's hotel favorite list. A
 * replaced entry loses its position: for a stored list [A, B, C] and a response with B's code, the
 * saved result is [A, C, B'].
 */
package app.favorite;

import app.favorites.FavoriteListManager;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FavoriteAddHandler implements FlowCollector<FavoriteListModel> {
    public final FavoriteViewModel viewModel;

    public FavoriteAddHandler(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(FavoriteListModel response, Continuation<? super Unit> completion) {
        FavoriteListManager favoriteListManager = this.viewModel.getFavoriteProductsUseCase();
        // Throws a NullPointerException on a null response before any list is touched.
        Intrinsics.checkNotNull(response);
        List favorites = favoriteListManager.getFavoriteLists();
        // An entry with the same code is replaced by the new one
        FavoriteListModel existing = null;
        // Stops at the first match, so only one older entry with that code is dropped and any
        // later duplicates stay.
        for (Object item : favorites) {
            if (Intrinsics.areEqual(((FavoriteListModel) item).getCode(), response.getCode())) {
                existing = (FavoriteListModel) item;
                break;
            }
        }
        // Edits a mutable copy and saves the copy, so the list returned by the manager is never
        // edited in place.
        List updatedList = CollectionsKt.toMutableList((Collection) favorites);
        if (existing != null) {
            updatedList.remove(existing);
        }
        updatedList.add(response);
        favoriteListManager.saveFavoriteLists(updatedList);
        List<FavoriteListModel> value = this.viewModel.getFavoriteListModelLiveData().getValue();
        // With no live-data value yet, only the stored list is updated and nothing is pushed to
        // the view.
        if (value != null) {
            // Iterates over this snapshot while removing from a separate copy, which avoids a
            // concurrent-modification error during the loop.
            Collection localList = (Collection) CollectionsKt.toList(value);
            List mutableList = CollectionsKt.toMutableList(localList);
            // Here an entry of the same code is removed before the response is appended.
            for (Object item : localList) {
                if (Intrinsics.areEqual(((FavoriteListModel) item).getCode(), response.getCode())) {
                    mutableList.remove(item);
                    break;
                }
            }
            mutableList.add(response);
            this.viewModel.setHotelFavorites(mutableList);
        }
        FavoriteViewModel favoriteViewModel = this.viewModel;
        // Reads the session list, not the merged list built above, so the event carries whatever
        // the session currently holds.
        AddFavoriteModel addFavoriteModel = new AddFavoriteModel(favoriteViewModel.getSession().hotelFavoriteList);
        favoriteViewModel.sendFavoriteAction(addFavoriteModel);
        return Unit.INSTANCE;
    }
}
