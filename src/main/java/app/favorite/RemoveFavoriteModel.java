/*
 * Favorite action that carries one non-null FavoriteListModel, with equality, hash and string form
 * depending only on that model.
 */
package app.favorite;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import kotlin.jvm.internal.Intrinsics;
public final class RemoveFavoriteModel extends FavoriteViewModel.FavoriteAction {

    private final FavoriteListModel favoriteModel;

    public RemoveFavoriteModel(FavoriteListModel favoriteModel) {
        super(0);
        // Null is rejected at construction, which lets hashCode and toString use the model without
        // a check.
        Intrinsics.checkNotNullParameter(favoriteModel, "favoriteModel");
        this.favoriteModel = favoriteModel;
    }

    public final FavoriteListModel getFavoriteModel() {
        return this.favoriteModel;
    }

    @Override
    public final int hashCode() {
        return this.favoriteModel.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveFavoriteModel(favoriteModel=" + this.favoriteModel + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveFavoriteModel)) {
            return false;
        }
        RemoveFavoriteModel removeFavoriteModel = (RemoveFavoriteModel) obj;
        // Two actions are equal when their models are equal by the model's own equals, even if
        // they are different instances.
        return Intrinsics.areEqual(this.favoriteModel, removeFavoriteModel.favoriteModel);
    }
}
