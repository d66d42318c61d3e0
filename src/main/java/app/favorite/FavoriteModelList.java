/*
 * Favorite action carrying a list of FavoriteListModel for display, with equality, hash and string
 * form depending only on that list.
 */
package app.favorite;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FavoriteModelList extends FavoriteViewModel.FavoriteAction {

    private final List<FavoriteListModel> favoriteList;

    public FavoriteModelList(List<FavoriteListModel> favoriteList) {
        super(0);
        // Null is rejected at construction, so hashCode and toString can use the list without a
        // null check.
        Intrinsics.checkNotNullParameter(favoriteList, "favoriteList");
        this.favoriteList = favoriteList;
    }

    /**
     * Returns the held list itself, so changes made through it show in this action.
     */
    public final List<FavoriteListModel> getFavoriteList() {
        return this.favoriteList;
    }

    @Override
    public final int hashCode() {
        return this.favoriteList.hashCode();
    }

    @Override
    public final String toString() {
        return "FavoriteModelList(favoriteList=" + this.favoriteList + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteModelList)) {
            return false;
        }
        FavoriteModelList favoriteModelList = (FavoriteModelList) obj;
        // Uses the list's equals, so two actions holding different list instances with equal
        // elements in the same order count as equal.
        return Intrinsics.areEqual(this.favoriteList, favoriteModelList.favoriteList);
    }
}
