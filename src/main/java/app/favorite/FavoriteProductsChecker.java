/*
 * Flow collector that stores each emitted favorite list on the FavoriteViewModel. If
 * getSearchHotel returns a hotel, it then checks whether that hotel's id appears among the
 * products of any list in the session's hotelFavoriteList. When at least one list contains it, a
 * SetCheckedBox(true) action is sent. Otherwise no action is sent, so this path never clears the
 * checkbox.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
public final class FavoriteProductsChecker implements FlowCollector {

    public final FavoriteViewModel $this_collectFavoriteList;

    public FavoriteProductsChecker(FavoriteViewModel favoriteViewModel) {
        this.$this_collectFavoriteList = favoriteViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        Intrinsics.checkNotNull(list);
        FavoriteViewModel favoriteViewModel = this.$this_collectFavoriteList;
        favoriteViewModel.saveFavoriteListsWithLastSeen(list);
        favoriteViewModel.setHotelFavorites(list);
        // When no hotel is set, the method returns right after storing the list.
        HotelSearchHotelResponseModel searchHotel = favoriteViewModel.getSearchHotel();
        if (searchHotel != null) {
            // Reads the session's hotelFavoriteList, not the emitted list.
            ArrayList<FavoriteListModel> hotelFavoriteList = favoriteViewModel.getSession().hotelFavoriteList;
            Intrinsics.checkNotNullExpressionValue(hotelFavoriteList, "hotelFavoriteList");
            // toList copies the session list, so the scan below iterates over a separate snapshot.
            List favoriteLists = CollectionsKt.toList(hotelFavoriteList);
            if (!favoriteLists.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                Iterator it = favoriteLists.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    FavoriteListModel favoriteListModel = (FavoriteListModel) next;
                    Iterable<FavoriteProductModel> iterable = (Iterable) favoriteListModel.getProducts();
                    // Skips the inner loop for an empty product collection; an Iterable that is
                    // not a Collection is always scanned.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (FavoriteProductModel favoriteProductModel : iterable) {
                            // Ids are compared with Intrinsics.areEqual, so a null product id
                            // matches a null hotel id.
                            if (Intrinsics.areEqual(favoriteProductModel.getId(), searchHotel.id)) {
                                arrayList.add(next);
                                // Stops at the first match, so a list is added at most once
                                // however many of its products match.
                                break;
                            }
                        }
                    }
                }
                // Example: list A holds products with ids 5 and 7, list B one with id 9, and the
                // hotel id is 7. Only A is collected, the result is non-empty and the checkbox is
                // set to true.
                if (!arrayList.isEmpty()) {
                    favoriteViewModel.sendFavoriteAction(new SetCheckedBox(true, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
