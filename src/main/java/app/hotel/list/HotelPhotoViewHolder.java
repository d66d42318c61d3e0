/*
 * Holds a slider page's single photo view; HotelPhotoAdapter assigns image after construction and
 * loads into it on bind.
 */
package app.hotel.list;

import android.view.View;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

public final class HotelPhotoViewHolder extends SliderViewAdapter.ViewHolder {
    public CytavexImageView image;

    public HotelPhotoViewHolder(View v) {
        super(v);
    }
}
