/*
 * Favorite action carrying the full favorite list together with an optional single
 * FavoriteListModel. Both fields take part in equality, hash and string form.
 */
package app.favorite;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class UpdateProducts extends FavoriteViewModel.FavoriteAction {

    private final List<FavoriteListModel> favoriteList;

    private final FavoriteListModel model;

    public UpdateProducts(List<FavoriteListModel> favoriteList, FavoriteListModel favoriteListModel) {
        super(0);
        // Only the list is required; model may be null.
        Intrinsics.checkNotNullParameter(favoriteList, "favoriteList");
        this.favoriteList = favoriteList;
        this.model = favoriteListModel;
    }

    public final List<FavoriteListModel> getFavoriteList() {
        return this.favoriteList;
    }

    public final FavoriteListModel getModel() {
        return this.model;
    }

    @Override
    public final int hashCode() {
        // Example: a list hash of 3 with a null model gives 3 * 31 + 0 = 93, and with a model hash
        // of 5 it gives 98.
        int listHash = this.favoriteList.hashCode() * 31;
        FavoriteListModel favoriteListModel = this.model;
        return listHash + (favoriteListModel == null ? 0 : favoriteListModel.hashCode());
    }

    @Override
    public final String toString() {
        List<FavoriteListModel> list = this.favoriteList;
        FavoriteListModel favoriteListModel = this.model;
        return "UpdateProducts(favoriteList=" + list + ", model=" + favoriteListModel + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProducts)) {
            return false;
        }
        UpdateProducts updateProducts = (UpdateProducts) obj;
        // The lists are compared first, and a mismatch there ends the check without looking at
        // model.
        if (!Intrinsics.areEqual(this.favoriteList, updateProducts.favoriteList)) {
            return false;
        }
        // Null models on both sides count as equal.
        return Intrinsics.areEqual(this.model, updateProducts.model);
    }
}
