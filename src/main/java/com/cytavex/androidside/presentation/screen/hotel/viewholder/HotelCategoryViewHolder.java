/*
 * Shows one hotel theme as an icon and a title, both read straight from the bound item's public
 * fields. The constructor binds the views through ButterKnife, so bind can use them directly.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoThemesResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;

public class HotelCategoryViewHolder extends BaseViewHolder<HotelProductInfoThemesResponseModel> {

    @BindView(R.id.image_hotel_category)
    public CytavexImageView imageHotelCategory;

    @BindView(R.id.title_hotel_category)
    public CytavexTextView titleHotelCategory;

    public HotelCategoryViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
        // The cast throws ClassCastException unless the view's context is a CytavexActivity.
        CytavexActivity activity = (CytavexActivity) view.getContext();

    }

    @Override
    public void bind(HotelProductInfoThemesResponseModel item) {

        ImageLoader.load(imageHotelCategory, R.color.bannerBgGray, item.icon);
        // The title is set on every bind, so a recycled row always shows the current item's name.
        titleHotelCategory.setText(item.name);
    }
}
