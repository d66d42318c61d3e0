/*
 * Renders one hotel facility row: the name always comes from the bound item, while the icon comes
 * from the facility with the same id in the hosting activity's session list. The constructor binds
 * both views and caches the activity, so the view's context must be a CytavexActivity.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;

public class FeatureHotelViewHolder extends BaseViewHolder<HotelFacilities> {

    @BindView(R.id.check_image_feature_hotel_detail)
    public CytavexImageView iconFeaturesHotelDetail;

    @BindView(R.id.title_text_feature_hotel_detail)
    public CytavexTextView titleFeaturesHotelDetail;

    public CytavexActivity activity;

    public FeatureHotelViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the view was inflated with any other context.
        activity = (CytavexActivity) view.getContext();
    }

    @Override
    public void bind(HotelFacilities item) {
        HotelFacilities facility = findFacilityById(item.getId());
        // When no session facility has this id, no image load is started and the image view keeps
        // whatever it showed before.
        if (facility != null) {
            ImageLoader.load(iconFeaturesHotelDetail, R.color.bannerBgGray, facility.getIcon());
        }
        titleFeaturesHotelDetail.setText(item.getName());
    }

    /**
     * A linear scan that returns the first facility whose id equals the argument, or null when
     * none matches or the list is empty.
     */
    public HotelFacilities findFacilityById(int id) {
        for (HotelFacilities facility : activity.session.hotelFacilities) {
            if (facility.getId() == id) {
                return facility;
            }
        }
        return null;
    }
}
