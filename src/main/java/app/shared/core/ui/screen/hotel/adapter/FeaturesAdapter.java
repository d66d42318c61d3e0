/*
 * Keeps its own copy of the room's facility list and binds one inflated features row to each
 * entry. setItems replaces the whole list and redraws every row.
 */
package app.shared.core.ui.screen.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersFacilities;
import com.cytavex.androidside.presentation.screen.hotel.viewholder.RoomSelectionFeaturesViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The features of one room in the older hotel detail: one RoomSelectionFeaturesViewHolder each.
 * Written from its caller (RoomSelectionViewHolder).
 */
public class FeaturesAdapter extends RecyclerView.Adapter<RoomSelectionFeaturesViewHolder> {

    private final LayoutInflater inflater;
    /**
     * This list is the adapter's own copy, so later changes to the caller's list do not show until
     * setItems is called again.
     */
    private final List<HotelOffersFacilities> items = new ArrayList<>();

    public FeaturesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<HotelOffersFacilities> items) {
        this.items.clear();
        // A null list leaves the adapter empty, with zero rows.
        if (items != null) {
            this.items.addAll(items);
        }
        // The whole list is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public RoomSelectionFeaturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies only layout params here. attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new RoomSelectionFeaturesViewHolder(inflater.inflate(R.layout.item_room_selection_features, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomSelectionFeaturesViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
