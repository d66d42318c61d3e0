/*
 * Shows a row of hotel images from a list of URL strings, one image per position, and uses a
 * placeholder URL for null or empty entries. It extends the recycler adapter directly rather than
 * the base list adapter. It keeps its own list and shares one click listener across every row.
 */
package app.hotel.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

import java.util.ArrayList;
import java.util.List;

import app.currency2.ImageLoader;
import app.hotel.roomselection.HotelCardClickListener;
import app.settings.RemoteConfigKeys;
import app.ui.filter.ViewHelpersKt;

public final class ImageUrlAdapter extends RecyclerView.Adapter {
    /**
     * Entries may be null or empty; both cases are handled at bind time.
     */
    private final List<String> mDataList;
    private final View.OnClickListener onClickListener;

    /**
     * The list reference is stored as given, so later changes to it appear once the recycler is
     * notified.
     */
    public ImageUrlAdapter(ArrayList arrayList, HotelCardClickListener hotelCardClickListener) {
        this.mDataList = arrayList;
        this.onClickListener = hotelCardClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.mDataList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String str = this.mDataList.get(position);
        // The image view is found by id on each bind, because ItemViewHolder keeps no view
        // references.
        ImageView imageView = (ImageView) itemViewHolder.itemView.findViewById(R.id.imageView);
        // For example, null or "" loads the placeholder constant, while any non-empty string goes
        // straight to the loader.
        if (str == null || str.isEmpty()) {
            ImageLoader.loadImageWithPlaceholder(imageView, RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL);
        } else {
            ImageLoader.loadImageWithPlaceholder(imageView, str);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(ViewHelpersKt.inflate(parent, R.layout.hotel_image_loading, parent, false));
        // Set once when the holder is created, not on each bind, so every row calls the same
        // listener.
        itemViewHolder.itemView.setOnClickListener(this.onClickListener);

        return itemViewHolder;
    }
}
