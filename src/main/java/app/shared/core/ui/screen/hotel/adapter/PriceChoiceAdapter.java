package app.shared.core.ui.screen.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.presentation.screen.hotel.viewholder.RoomPriceViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The offers of one room in the older hotel detail: one RoomPriceViewHolder each, which gets the
 * listener set here. Written from its callers (RoomSelectionViewHolder, RoomPriceViewHolder).
 */
public class PriceChoiceAdapter extends RecyclerView.Adapter<RoomPriceViewHolder> {

    /** The offer rows' listener; the row reads the room row's listener through it. */
    public interface Listener {
    }

    private final LayoutInflater inflater;
    private final List<HotelOffersResponseModel> items = new ArrayList<>();
    private Listener listener;

    public PriceChoiceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<HotelOffersResponseModel> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public RoomPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomPriceViewHolder(inflater.inflate(R.layout.item_room_price, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomPriceViewHolder holder, int position) {
        holder.onListItemClickListener = listener;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
