package shared.app.core.presentation.screen.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.screen.hotel.viewholder.HotelListDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The older hotel search list: one HotelListDetailViewHolder card per hotel, each handing a tap
 * on its card to the listener set here. Written from its callers (HotelListDetailViewHolder and
 * the older HotelReservationListFragment).
 */
public class HotelListAdapter extends RecyclerView.Adapter<HotelListDetailViewHolder> {

    /** Told which hotel's card was tapped. */
    public interface OnListItemClickListener {
        void onListItemClick(HotelSearchHotelResponseModel hotel);
    }

    private final LayoutInflater inflater;
    private final List<HotelSearchHotelResponseModel> hotels = new ArrayList<>();
    private OnListItemClickListener onHotelClickListener;

    public HotelListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Shows these hotels in place of the earlier ones; the caller notifies the change. */
    public void setHotels(List<? extends HotelSearchHotelResponseModel> hotels) {
        this.hotels.clear();
        if (hotels != null) {
            this.hotels.addAll(hotels);
        }
    }

    public void setOnHotelClickListener(OnListItemClickListener listener) {
        onHotelClickListener = listener;
    }

    @Override
    public HotelListDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotelListDetailViewHolder(inflater.inflate(R.layout.item_hotel_list_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(HotelListDetailViewHolder holder, int position) {
        holder.onListItemClickListener = onHotelClickListener;
        holder.bind(hotels.get(position));
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }
}
