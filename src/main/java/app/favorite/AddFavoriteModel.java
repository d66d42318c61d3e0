package app.favorite;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import java.util.List;

/**
 * Action carrying the favorite lists after a product was added to one of them (sent by
 * FavoriteAddHandler).
 */
public final class AddFavoriteModel extends FavoriteViewModel.FavoriteAction {

    private final List<FavoriteListModel> favoriteList;

    public AddFavoriteModel(List<FavoriteListModel> favoriteList) {
        super(0);
        this.favoriteList = favoriteList;
    }

    public final List<FavoriteListModel> getFavoriteList() {
        return this.favoriteList;
    }
}
