package com.cytavex.androidside.presentation.screen.hotel.activity;

import android.os.Bundle;

import app.hotel.HotelImagesFragment;
import app.pricing2.HotelRoomMediaData;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * The hotel's picture gallery (opened from the hotel detail): the grid of the room pictures, with
 * the room names between them, that the detail handed over in session.galleryModel, scrolled to
 * the picture the user tapped.
 */
public class HotelDetailedImagesListActivity extends CytavexActivity<HotelDetailedImagesListActivityBinding> {

    /** The intent extra holding the tapped picture's position. */
    public static final String EXTRA_POSITION = "detailedImagesPosition";

    @Override
    public int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public HotelDetailedImagesListActivityBinding inflateBinding() {
        return HotelDetailedImagesListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HotelRoomMediaData galleryModel = session.galleryModel;
        // On a restore the fragment manager brings the grid back by itself.
        if (bundle == null && galleryModel != null) {
            int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
            replaceFragment(R.id.hotel_detailed_images_container,
                    new HotelImagesFragment(position, galleryModel.roomItems, galleryModel.roomImagesWithName), false);
        }
    }
}
