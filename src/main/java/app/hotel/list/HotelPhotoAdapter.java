/*
 * Feeds hotel photos to an image slider with no click or video handling. Each page loads the
 * item's full-size URL into its photo view. setMediaFiles swaps the list and calls
 * notifyDataSetChanged so pages rebind. enableTouchEvents makes every later bind call initialize
 * on the photo view, and already bound pages are left unchanged.
 */
package app.hotel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import java.util.ArrayList;
import java.util.List;

import com.smarteist.autoimageslider.SliderViewAdapter;
import app.currency2.ImageLoader;

public final class HotelPhotoAdapter extends SliderViewAdapter {

    private final Context context;

    /**
     * Starts empty so getCount is 0 until setMediaFiles is called.
     */
    private List<HotelSeasonsMediaFiles> mediaFilesList = new ArrayList<>();

    /**
     * Boxed flag that is unboxed on each bind; nothing here resets it to false.
     */
    private Boolean touchEventEnabled = false;

    public HotelPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // A null root leaves the inflated root's layout_ attributes unresolved against the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_photo, null);
        HotelPhotoViewHolder viewHolder = new HotelPhotoViewHolder(v);
        viewHolder.image = (CytavexImageView) v.findViewById(R.id.photo_image);
        CytavexImageView emptyHotelImage = (CytavexImageView) v.findViewById(R.id.empty_photo_image);
        TextView hotelImageRateFull = (TextView) v.findViewById(R.id.photo_rate_full);
        return viewHolder;
    }

    @Override
    public final int getCount() {
        return mediaFilesList.size();
    }

    @Override
    public final void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {
        HotelPhotoViewHolder viewHolder = (HotelPhotoViewHolder) holder;
        HotelSeasonsMediaFiles mediaFilesModel = mediaFilesList.get(position);
        ImageLoader.loadImageAutomatic(viewHolder.image, mediaFilesModel.urlFull);
        // Read at bind time, so pages bound before enableTouchEvents are not initialized until
        // they rebind.
        if (touchEventEnabled) {
            if (viewHolder.image != null) {
                viewHolder.image.initialize();
            }
        }
    }

    /**
     * The given list is kept by reference and a null list makes getCount throw.
     */
    public final void setMediaFiles(List<HotelSeasonsMediaFiles> mediaFilesList) {
        this.mediaFilesList = mediaFilesList;
        notifyDataSetChanged();
    }

    /**
     * One-way switch that affects only binds made after this call.
     */
    public final void enableTouchEvents() {
        touchEventEnabled = true;
    }
}
