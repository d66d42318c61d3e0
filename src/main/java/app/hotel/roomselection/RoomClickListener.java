/*
 * Routes a click on a favorite hotel row to one of two static actions on FavoriteHotelViewHolder,
 * chosen by the click type given at construction. Type 0 toggles the favorite state of the
 * product, and every other value runs the item click for the same holder and product.
 */
package app.hotel.roomselection;

import android.view.View;

import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;

public final class RoomClickListener implements View.OnClickListener {
    public final int clickType;
    public final FavoriteHotelViewHolder holder;
    public final FavoriteProductModel product;

    public RoomClickListener(FavoriteHotelViewHolder favoriteHotelViewHolder, FavoriteProductModel favoriteProductModel, int i) {
        this.clickType = i;
        this.holder = favoriteHotelViewHolder;
        this.product = favoriteProductModel;
    }

    @Override
    public final void onClick(View view) {
        // Any clickType other than 0, negative values included, falls through to the item-click
        // branch.
        switch (this.clickType) {
            case 0:
                FavoriteHotelViewHolder.toggleFavorite(this.holder, this.product);
                return;
            default:
                FavoriteHotelViewHolder.onItemClick(this.holder, this.product);
                return;
        }
    }
}
