package app.hotel.roomselection;

import android.view.View;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;

import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * One facility of a hotel card's preview row: its icon and name. The adapter finds the two views
 * and sets the fields after creating the holder.
 */
public final class FacilityViewHolder extends BaseViewHolder<Object> {
    public CytavexImageView icon;
    public CytavexTextView nameText;

    public FacilityViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object item) {
        HotelFacilities facility = (HotelFacilities) item;
        this.nameText.setText(facility.getName());
        ImageLoader.loadImage(this.icon, facility.getIcon());
    }
}
