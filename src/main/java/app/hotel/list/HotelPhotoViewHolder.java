package app.hotel.list;

import android.view.View;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

import pager.ViewHolderBase;

/**
 * Holds one photo cell; image is filled by the adapter after construction.
 */
public final class HotelPhotoViewHolder extends ViewHolderBase {
    public CytavexImageView image;

    public HotelPhotoViewHolder(View v) {
        super(v);
    }
}
