/*
 * Binds one location suggestion row. The term's name goes into an HTML string resource, an icon is
 * picked from the recent flag and the item group, and the name of the first primary geo location
 * appears as a second line when one exists with a non-empty name.
 */
package app.ui.hotelsearch;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import app.bus.BaseViewHolder;

import android.content.Context;
import android.text.Html;
import android.view.View;

import app.binding.ValraFenLocationBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;

import app.ui.hotelsearch.item.HotelSearchItem;

public class HotelLocationViewHolder extends BaseViewHolder {

    private final ValraFenLocationBinding hotelViewBinding;

    public final Context context;

    public HotelLocationViewHolder(ValraFenLocationBinding hotelViewBinding) {
        super(hotelViewBinding.getRoot());
        this.hotelViewBinding = hotelViewBinding;
        this.context = itemView.getContext();
    }

    @Override
    public void bind(Object model) {
        HotelSearchItem hotelSearchItem = (HotelSearchItem) model;

        // Html.fromHtml renders any markup in the text_any_location string after the term name has
        // been inserted as its format argument.
        hotelViewBinding.valraFenLocationNameTextView.setText(Html.fromHtml(context.getResources().getString(R.string.text_any_location,hotelSearchItem.searchTerm.name)));
        if (hotelSearchItem.searchTerm.isRecent){
            hotelViewBinding.valraFenIconImage.setImageResource(R.drawable.recent_destinaiton_logo);
        } else {
            hotelViewBinding.valraFenIconImage.setImageResource(R.drawable.journey_place_icon);
        }

        // This check runs after the recent check and overrides it, so a recent term in group -1
        // still gets the place icon.
        if (hotelSearchItem.searchTerm.itemGroup == -1){
            hotelViewBinding.valraFenIconImage.setImageResource(R.drawable.journey_place_icon);
        }

        if(hotelSearchItem.searchTerm.geoLocation != null && !hotelSearchItem.searchTerm.geoLocation.isEmpty()) {
            // Only the first primary entry is used. A primary entry with an empty name hides the
            // second line, just as having no primary entry does.
            Optional<GeoLocation> geoLocation = Stream.of(hotelSearchItem.searchTerm.geoLocation)
                    .filter(GeoLocation::isPrimary).findFirst();
            if (geoLocation.isPresent() && !geoLocation.get().getName().isEmpty()) {
                hotelViewBinding.valraFenMainLocationNameTextView.setText(geoLocation.get().getName());
                hotelViewBinding.valraFenMainLocationNameTextView.setVisibility(View.VISIBLE);
            } else {
                hotelViewBinding.valraFenMainLocationNameTextView.setVisibility(View.GONE);
            }
        } else{
            hotelViewBinding.valraFenMainLocationNameTextView.setVisibility(View.GONE);
        }
    }
}
