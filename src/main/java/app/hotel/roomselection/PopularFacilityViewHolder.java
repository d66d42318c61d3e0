package app.hotel.roomselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;

import com.cytavex.androidside.domain.model.hotel.HotelPopularFacilities;

/**
 * One popular facility of a hotel (item_population): its icon, its name and, for a facility that
 * costs extra, the priced indicator. HotelDetailAdapter fills the three views after construction.
 */
public final class PopularFacilityViewHolder extends BaseViewHolder<Object> {
    public View iconView;
    public View nameView;
    public View pricedIndicator;

    public PopularFacilityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object item) {
        HotelPopularFacilities facility = (HotelPopularFacilities) item;
        if (nameView instanceof TextView) {
            ((TextView) nameView).setText(facility.name);
        }
        if (iconView instanceof ImageView && facility.icon != null) {
            ImageLoader.loadImage((ImageView) iconView, facility.icon);
        }
        if (pricedIndicator != null) {
            pricedIndicator.setVisibility(facility.isPriced ? View.VISIBLE : View.GONE);
        }
    }
}
