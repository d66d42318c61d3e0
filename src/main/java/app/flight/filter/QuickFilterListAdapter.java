package app.flight.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.BaseViewHolder;
import app.ui.adapter.BaseListAdapter;
import booking.pricing.FilterModel2;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Quick filter chips above the flight list (direct flights, baggage, airlines...): each chip shows
 * the filter's short title, or its title when it has none, and is drawn selected while the filter
 * is applied. Taps go to the adapter's item click listener.
 */
public final class QuickFilterListAdapter extends BaseListAdapter {

    public QuickFilterListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_quick_filter_item, parent, false);
        return new QuickFilterViewHolder(view);
    }

    static final class QuickFilterViewHolder extends BaseViewHolder<FilterModel2> {
        private final CytavexTextView filterTextView;

        QuickFilterViewHolder(View itemView) {
            super(itemView);
            filterTextView = itemView.findViewById(R.id.item_filter_textView);
        }

        @Override
        public void bind(FilterModel2 item) {
            boolean noShortTitle = item.shortTitle == null || item.shortTitle.isEmpty();
            filterTextView.setText(noShortTitle ? item.title : item.shortTitle);
            filterTextView.setSelected(item.isSelected);
        }
    }
}
