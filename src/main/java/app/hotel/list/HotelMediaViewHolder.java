/*
 * Holds a media slider page's main image and video icon; HotelMediaAdapter fills both fields right
 * after construction.
 */
package app.hotel.list;

import android.view.View;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

public final class HotelMediaViewHolder extends SliderViewAdapter.ViewHolder {
    public CytavexImageView image;
    public CytavexImageView videoIcon;

    public HotelMediaViewHolder(View v) {
        super(v);
    }
}
