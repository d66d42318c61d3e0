/*
 * Shows one room facility in a list row by putting its name in the title text. ButterKnife fills
 * the icon and title fields in the constructor through
 * RoomSelectionFeaturesViewHolder_ViewBinding. bind() leaves the icon as the layout defines it.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersFacilities;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;

public class RoomSelectionFeaturesViewHolder extends BaseViewHolder<HotelOffersFacilities> {

    @BindView(R.id.icon_room_selection_features)
    public CytavexImageView iconRoomFacilities;

    @BindView(R.id.title_room_selection_features)
    public CytavexTextView titleRoomText;

    public RoomSelectionFeaturesViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The cast still throws if the context is not an CytavexActivity, even though the result
        // goes unused.
        CytavexActivity activity = (CytavexActivity) view.getContext();
    }

    @Override
    public void bind(HotelOffersFacilities item) {
        // item must not be null; a null name shows as empty text.
        titleRoomText.setText(item.name);
    }

}
