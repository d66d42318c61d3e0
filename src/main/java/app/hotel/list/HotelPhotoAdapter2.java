/*
 * Creates photo rows. Each holder gets the image and video icon views of its row, plus the
 * selection listener set on the adapter when the holder is created.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.galdavik.viewmodel.PurchaseErrorConsumer;
import app.hotel.roomselection.HotelMediaViewHolder;
import app.ui.adapter.BaseListAdapter;

public final class HotelPhotoAdapter2 extends BaseListAdapter {
    /**
     * Copied into each holder when it is created, so changing it later does not reach rows that
     * already exist.
     */
    private HotelItemListener listener;
    /**
     * Holds only the most recently created holder and is replaced on each creation.
     */
    private HotelMediaViewHolder viewHolder;

    public HotelPhotoAdapter2(@NotNull Context context) {
        super(context);
    }

    public final void setListener(@Nullable PurchaseErrorConsumer listener) {
        this.listener = listener;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int vt) {
        View view = this.getLayoutInflater().inflate(R.layout.hotel_photo_adapter2, parent, false);
        HotelMediaViewHolder hotelMediaViewHolder = new HotelMediaViewHolder(view);
        hotelMediaViewHolder.image = (CytavexImageView)view.findViewById(R.id.image);
        hotelMediaViewHolder.videoIcon = (CytavexImageView)view.findViewById(R.id.video_icon);
        this.viewHolder = hotelMediaViewHolder;
        // Set the listener before the list lays out, or the first holders get null.
        hotelMediaViewHolder.itemSelectedListener = this.listener;

        return hotelMediaViewHolder;
    }
}
