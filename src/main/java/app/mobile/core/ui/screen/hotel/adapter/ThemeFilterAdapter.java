package app.mobile.core.ui.screen.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterItem;
import com.cytavex.androidside.presentation.screen.hotel.filter.OnFilterClickListener;
import com.cytavex.androidside.presentation.screen.hotel.viewholder.HotelFilterThemesViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The older hotel filter sheet's hotel themes: one HotelFilterThemesViewHolder check row per item, each telling the listener
 * set here when it is ticked or unticked. Written from its caller (HotelFilterBottomSheet).
 */
public class ThemeFilterAdapter extends RecyclerView.Adapter<HotelFilterThemesViewHolder> {

    private final LayoutInflater inflater;
    private final List<HotelFilterItem> items = new ArrayList<>();
    private OnFilterClickListener onItemCheckedListener;

    public ThemeFilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Shows these items in place of the earlier ones. */
    public void setItems(List<HotelFilterItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemCheckedListener(OnFilterClickListener listener) {
        onItemCheckedListener = listener;
    }

    @Override
    public HotelFilterThemesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotelFilterThemesViewHolder(inflater.inflate(R.layout.item_hotel_filter_check, parent, false));
    }

    @Override
    public void onBindViewHolder(HotelFilterThemesViewHolder holder, int position) {
        holder.onFilterClickListener = onItemCheckedListener;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
