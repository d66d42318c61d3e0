/*
 * Shows one image of a hotel's media in the detail slider: the image view is bound by id, and
 * loadData clips it to its outline and passes mediaFiles.url to ImageLoader.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.currency2.ImageLoader;

public class HotelDetailImageSliderFragment extends CytavexFragment {
    @BindView(R.id.image)
    public CytavexImageView image;

    public HotelSeasonsMediaFiles mediaFiles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_detail_image_slider;
    }

    /**
     * Needs image bound and mediaFiles set beforehand; a null mediaFiles throws here.
     */
    @Override
    public void loadData() {
        image.setClipToOutline(true);

        ImageLoader.load(image, mediaFiles.url);
    }
}
