/*
 * Binds a hotel facility to a feature row. Its name becomes the title, and its icon is loaded
 * through ImageLoader with the default room-attribute drawable as the resource argument.
 */
package app.hotel.roomselection;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersFacilities;

import app.binding.RoomFeatureItemBinding;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;

public final class RoomFeatureViewHolder extends BaseViewHolder {
    private final RoomFeatureItemBinding roomSelectionFeaturesViewBinding;

    public RoomFeatureViewHolder(final RoomFeatureItemBinding roomSelectionFeaturesViewBinding) {
        super(roomSelectionFeaturesViewBinding.getRootLayout());
        this.roomSelectionFeaturesViewBinding = roomSelectionFeaturesViewBinding;

    }

    @Override
    public final void bind(Object item) {
        // The item must be a HotelOffersFacilities; any other type fails the cast.
        final HotelOffersFacilities model = (HotelOffersFacilities) item;
        roomSelectionFeaturesViewBinding.titleRoomSelectionFeatures.setText(model.name);
        ImageLoader.loadImageWithTint(roomSelectionFeaturesViewBinding.iconRoomSelectionFeatures, model.icon, R.drawable.ic_room_attributes_default);
    }
}
