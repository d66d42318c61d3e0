/*
 * Two-argument callback that takes a FavoriteProductModel and a Context. It forwards them to
 * FavoriteViewModel.showSavedPopup together with the analytics source, availability flag, favorite
 * list and selectedList flag captured at construction. Nothing happens when the captured list is
 * null.
 */
package app.favorite;

import kotlin.Unit;
import android.content.Context;

import app.hotel.map.HotelAnalyticsEvent;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class FavoriteProductAddLambda extends Lambda implements Function2 {

    /**
     * Holds a FavoriteListModel, not an id, and may be null; a null value turns invoke into a
     * no-op.
     */
    public final FavoriteListModel $productId;
    public final boolean $isAvailable;
    public final HotelAnalyticsEvent $source;
    public final FavoriteViewModel $this_addToFavorite;
    /**
     * Passed through unchanged as the last argument of showSavedPopup.
     */
    public final boolean $selectedList;

    /**
     * Captures everything showSavedPopup needs except the product and context, which arrive when
     * the callback runs.
     */
    public FavoriteProductAddLambda(FavoriteViewModel favoriteViewModel, HotelAnalyticsEvent hotelAnalyticsEvent, boolean isAvailable, FavoriteListModel favoriteListModel, boolean selectedList) {
        super(2);
        this.$this_addToFavorite = favoriteViewModel;
        this.$source = hotelAnalyticsEvent;
        this.$isAvailable = isAvailable;
        this.$productId = favoriteListModel;
        this.$selectedList = selectedList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts are unchecked, so arguments of other types throw ClassCastException.
        FavoriteProductModel favoriteProduct = (FavoriteProductModel) obj;
        Context context = (Context) obj2;
        FavoriteListModel favoriteListModel = this.$productId;
        // A missing list or missing name both become an empty name, so showSavedPopup never
        // receives null for it.
        String name = favoriteListModel != null ? favoriteListModel.getName() : null;
        if (name == null) {
            name = "";
        }
        // Checked apart from the name: a list with a null name still shows the popup with an empty
        // name, while a null list shows nothing.
        if (this.$productId != null) {
            this.$this_addToFavorite.showSavedPopup(this.$source, this.$isAvailable, name, this.$productId, favoriteProduct, context, this.$selectedList);
        }
        return Unit.INSTANCE;
    }
}
