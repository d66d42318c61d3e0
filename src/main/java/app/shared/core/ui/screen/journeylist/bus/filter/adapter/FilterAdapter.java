/*
 * Shows EvraRixItem filter rows through BaseListAdapter's shared data list. setItems passes the
 * items to setDataList and getItem casts an entry back. Each created GaldaVikFilterViewHolder gets
 * a lambda that forwards the toggled position to whichever listener is set when the toggle
 * happens.
 */
package app.shared.core.ui.screen.journeylist.bus.filter.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.viewholder.GaldaVikFilterViewHolder;

import app.shared.common.presentation.screen.journeylist.bus.filter.adapter.GaldaVikFilterCallbacks;
import app.ui.adapter.BaseListAdapter;
import evrarix.EvraRixItem;

import java.util.List;

/**
 * The older bus journey filter list (GaldaVikFilterFragment): one switch row per filter item; a
 * toggled row reports its position to the listener.
 */
public class FilterAdapter extends BaseListAdapter {

    private GaldaVikFilterCallbacks.FilterListener onItemToggledListener;

    public FilterAdapter(Context context) {
        super(context);
    }

    public void setItems(List<EvraRixItem> items) {
        setDataList(items);
    }

    public EvraRixItem getItem(int position) {
        // The cast relies on the data list holding only what setItems put there; an out-of-range
        // position throws from the list.
        return (EvraRixItem) dataList.get(position);
    }

    public void setOnItemClickListener(GaldaVikFilterCallbacks.FilterListener listener) {
        // No refresh is needed: the holders' lambda reads this field on every toggle, so a
        // replacement listener also serves rows created earlier.
        this.onItemToggledListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GaldaVikFilterViewHolder holder = new GaldaVikFilterViewHolder(getLayoutInflater().inflate(R.layout.item_bus_journey_filter, parent, false));
        // The lambda looks up the field when it runs, not when the holder is created.
        holder.listener = position -> {
            // A toggle that arrives before any listener is set is dropped.
            if (onItemToggledListener != null) {
                onItemToggledListener.onFilterToggled(position);
            }
        };
        return holder;
    }
}
