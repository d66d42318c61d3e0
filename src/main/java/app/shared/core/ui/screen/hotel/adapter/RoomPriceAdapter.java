/*
 * Feeds a RecyclerView with RoomOfferGroup rows. setItems copies the given groups into the
 * adapter's own list. Each bind first hands the current listener, then the group at that position,
 * to a RoomSelectionViewHolder inflated from item_room_selection. Changing either the list or the
 * listener redraws every row, so bound rows take up a new listener on their next bind.
 */
package app.shared.core.ui.screen.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.presentation.screen.hotel.viewholder.RoomSelectionViewHolder;

import app.shared.core.ui.screen.hotel.model.RoomOfferGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The older hotel detail's room list: one RoomSelectionViewHolder per room, each handing the
 * chosen offer to the listener set here. Written from its callers (the older HotelDetailFragment
 * and RoomSelectionViewHolder).
 */
public class RoomPriceAdapter extends RecyclerView.Adapter<RoomSelectionViewHolder> {

    /** Told which offer of a room was chosen. */
    public interface OnItemClickListener {
        void onRoomSelected(HotelOffersResponseModel offer);
    }

    /**
     * Built once from the constructor's context and reused for every row this adapter inflates.
     */
    private final LayoutInflater inflater;
    /**
     * The adapter owns this list; later changes to a caller's list do not reach the rows until
     * setItems runs again.
     */
    private final List<RoomOfferGroup> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RoomPriceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<RoomOfferGroup> items) {
        // Clearing before the null check means setItems(null) empties the adapter (getItemCount
        // then returns 0) instead of keeping the old rows.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // No diff is computed, so the whole list is redrawn on every call.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // Rebinding is how shown rows get the new listener; without it they would keep the
        // previous one until scrolled and rebound.
        notifyDataSetChanged();
    }

    @Override
    public RoomSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new RoomSelectionViewHolder(inflater.inflate(R.layout.item_room_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomSelectionViewHolder holder, int position) {
        // Set before bind so the holder already has the current listener, possibly null, when bind
        // runs.
        holder.onItemClickListener = onItemClickListener;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
