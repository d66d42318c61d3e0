/*
 * Creates room attribute rows, passing each holder the listener and the fromRoomDetail flag as
 * they stand when the holder is built.
 */
package app.hotel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import org.jetbrains.annotations.NotNull;

import app.hotel.roomselection.RoomAttributeListener;
import app.hotel.roomselection.RoomAttributeViewHolder;
import app.ui.adapter.BaseListAdapter;

public final class HotelRoomDetailAdapter extends BaseListAdapter {
    public RoomAttributeListener listener;
    /**
     * Starts false. Set it before rows are created, because each holder receives the value once,
     * in its constructor.
     */
    public boolean fromRoomDetail;

    public HotelRoomDetailAdapter(@NotNull Context context) {
        super(context);
        this.fromRoomDetail = false;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int vt) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.hotel_room_detail_adapter, parent, false);
        // The view type is ignored; every row gets this holder over the same layout.
        RoomAttributeViewHolder attributeViewHolder  = new RoomAttributeViewHolder(view, this.listener, this.fromRoomDetail);
        return attributeViewHolder;
    }
}
