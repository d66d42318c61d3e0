/*
 * Feeds hotel media items to an image slider. Each page loads the item's full-size URL into its
 * image and shows a video icon when the item has a video id. The list, and optionally a click
 * listener, are set through setters that replace the stored reference and call
 * notifyDataSetChanged, so the slider re-reads getCount and rebinds its pages. Clicks reach the
 * listener through the static notifyMediaClicked with the position, the whole list and the video
 * flag. The touch flag is read when a page is bound, so enableTouchEvents affects only pages bound
 * after it is called.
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
import app.seat.ui.MultiModeClickListener;

public final class HotelMediaAdapter extends SliderViewAdapter {

    private final Context context;
    /**
     * Stays null until setMediaFilesAndListener runs; while it is null, notifyMediaClicked drops
     * clicks.
     */
    private OnMediaClickListener listener;

    /**
     * Starts empty so getCount returns 0 before any setter runs.
     */
    private List<HotelSeasonsMediaFiles> mediaFilesList = new ArrayList<>();

    /**
     * Boxed Boolean that is unboxed in onBindViewHolder; once set to true, nothing here sets it
     * back.
     */
    private Boolean touchEventEnabled = false;

    public HotelMediaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null root means the item root's layout_ attributes are not resolved
        // against the slider's parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_media, null);
        HotelMediaViewHolder viewHolder = new HotelMediaViewHolder(v);
        viewHolder.image = (CytavexImageView) v.findViewById(R.id.image);
        CytavexImageView emptyHotelImage = (CytavexImageView) v.findViewById(R.id.emptyHotelImage);
        TextView hotelImageRateFull = (TextView) v.findViewById(R.id.hotelImageRateFull);
        viewHolder.videoIcon = (CytavexImageView) v.findViewById(R.id.videoIcon);
        return viewHolder;
    }

    @Override
    public final int getCount() {
        return mediaFilesList.size();
    }

    @Override
    public final void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {
        HotelMediaViewHolder viewHolder = (HotelMediaViewHolder) holder;
        HotelSeasonsMediaFiles mediaFilesModel = mediaFilesList.get(position);
        ImageLoader.loadImageAutomatic(viewHolder.image, mediaFilesModel.urlFull);
        // Pages that are already bound keep their state until they are rebound.
        if (touchEventEnabled) {
            if (viewHolder.image != null) {
                viewHolder.image.initialize();
            }
        }

        // Each bind creates a new listener that captures the current position, so a reused view
        // reports the position of its latest bind.
        viewHolder.image.setOnClickListener(new MultiModeClickListener(position, 4, this));
        // Both branches set visibility because holders are reused; otherwise a video icon could
        // stay visible from an earlier item.
        if (mediaFilesList.get(position).hasVideoId) {
            viewHolder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoIcon.setVisibility(View.GONE);
        }

    }

    /**
     * The given list is kept by reference, not copied; a null list makes getCount throw.
     */
    public final void setMediaFiles(List<HotelSeasonsMediaFiles> mediaFilesList) {
        this.mediaFilesList = mediaFilesList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the listener together; passing a null listener turns off click
     * forwarding.
     */
    public final void setMediaFilesAndListener(List<HotelSeasonsMediaFiles> mediaFilesList, OnMediaClickListener listener) {
        this.mediaFilesList = mediaFilesList;
        this.listener = listener;
        notifyDataSetChanged();
    }

    /**
     * Reads the adapter's private listener and list. The position must be a valid index into the
     * current list, or get throws when a listener is set. Example: with three items and item 1
     * having hasVideoId true, the call is onMediaClick(1, list, true).
     */
    public static void notifyMediaClicked(HotelMediaAdapter hotelMediaAdapter, int position) {
        if (hotelMediaAdapter.listener != null) {
            hotelMediaAdapter.listener.onMediaClick(position, hotelMediaAdapter.mediaFilesList, hotelMediaAdapter.mediaFilesList.get(position).hasVideoId);
        }
    }

    /**
     * One-way switch: every later bind calls initialize on the page image.
     */
    public final void enableTouchEvents() {
        touchEventEnabled = true;
    }
}
