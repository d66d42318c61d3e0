/*
 * Binds one media thumbnail in a list. It loads the item's full image URL with a remote-config
 * placeholder, marks a user-selected item with a highlight background, and shows a video badge
 * when the item has a video id. Clicks on the image go to a DispatchingClickListener built with
 * code 17 and this holder, and that listener decides what the click does.
 */
package app.hotel.roomselection;

import android.view.View;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;
import app.hotel.filter.DispatchingClickListener;
import app.hotel.list.HotelItemListener;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class HotelMediaViewHolder extends BaseViewHolder {
    public CytavexImageView image;
    public CytavexImageView videoIcon;
    public HotelItemListener itemSelectedListener;

    @Override
    public void bind(Object object) {
        // The bound object must be a HotelSeasonsMediaFiles; any other type makes this cast throw
        // ClassCastException.
        HotelSeasonsMediaFiles item = (HotelSeasonsMediaFiles) object;
        CytavexImageView cytavexImageView = image;
        ImageLoader.loadImageWithThumbnail(cytavexImageView, item.urlFull, RemoteConfigKeys.HOTEL_PLACEHOLDER_URL);

        if (item.isSelectedByUser) {
            cytavexImageView.setBackgroundResource(R.drawable.selected_image_background);
        } else {
            // Resource id 0 clears the background, so a recycled holder does not keep the
            // highlight from an earlier selected item.
            cytavexImageView.setBackgroundResource(0);
        }

        if (item.hasVideoId) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the badge takes no space on plain photos.
            videoIcon.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // item.
        cytavexImageView.setOnClickListener(new DispatchingClickListener(17, this));
    }

    public HotelMediaViewHolder(View itemView) {
        super(itemView);
    }
}
