/*
 * Shows one nearby location in a row built by HotelInfoAdapter. bind takes a
 * HotelLocationNearbyDistanceModel and picks an icon from the model's type. It then writes the
 * name and distance into the bound text views.
 */
package app.hotel.list;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.HotelLocationItemBinding;
import app.bus.BaseViewHolder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelLocationNearbyDistanceModel;
import com.cytavex.androidside.domain.model.hotel.LocationNearbyDistanceType;

import androidx.core.content.ContextCompat;

public final class HotelLocationViewHolder extends BaseViewHolder {
    private final HotelLocationItemBinding viewBinding;

    public HotelLocationViewHolder(HotelLocationItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object object) {
        HotelLocationNearbyDistanceModel model = (HotelLocationNearbyDistanceModel) object;
        // A null item leaves the row unchanged, so a recycled row keeps whatever it showed before.
        if (model != null) {
            HotelLocationItemBinding viewBinding = this.viewBinding;
            AppCompatImageView locationIcon = viewBinding.locationIcon;
            Context context = viewBinding.getRoot().getContext();
            // find the distance type whose key matches the model's type
            LocationNearbyDistanceType type = null;
            // Linear search over all distance types; the first entry whose getStr matches the
            // model's type wins, and if none match, type stays null.
            for (LocationNearbyDistanceType entry : LocationNearbyDistanceType.getEntries()) {
                // Both types are ints, so == compares their values.
                if (entry.getStr() == model.getType()) {
                    type = entry;
                    break;
                }
            }
            // No match maps to -1. Only a type whose switch-map entry is 1 gets the first
            // drawable; any other type, or no match, gets the second.
            locationIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    (type == null ? -1 : NearbyDistanceSwitchMap.$EnumSwitchMapping$0[type.ordinal()]) == 1 ? R.drawable.bg_location_type_when_mappings : R.drawable.bg_location_type_when_mappings_2));
            this.viewBinding.itemHotelLocationTextView.setText(model.getName());
            this.viewBinding.locationDistanceText.setText(model.getDistance());
        }
    }
}
