/*
 * Creates hotel rate rows: every new row, whatever its view type, is a HotelRateViewHolder around
 * an ItemHotelRateBinding.
 */
package app.hotel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemHotelRateBinding;
import app.hotel.roomselection.HotelRateViewHolder;
import app.ui.adapter.BaseListAdapter;

public final class HotelItemAdapter extends BaseListAdapter {
    public HotelItemAdapter(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context, so the row picks up that context's
        // theme.
        return new HotelRateViewHolder(ItemHotelRateBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
