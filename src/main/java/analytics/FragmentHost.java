package analytics;

import app.ui.adapter.BaseListAdapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base filter working on a copy of the adapter's data.
 */
public abstract class FragmentHost extends Filter {

    public final BaseListAdapter adapter;
    private List<Object> originalData = new ArrayList<Object>();

    public FragmentHost(BaseListAdapter adapter) {
        this.adapter = adapter;
        // Snapshots the adapter data once, so later changes to the adapter are not seen by
        // filtering.
        originalData.addAll(adapter.dataList);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        List<Object> FilteredResults = new ArrayList<>();
        // Keeps the items whose text contains the constraint, ignoring case; an empty constraint
        // keeps them all.
        for (int i = 0; i < originalData.size(); i++) {
            Object item = originalData.get(i);
            if (constraint == null || constraint.length() == 0 || (item != null
                    && item.toString().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())))) {
                FilteredResults.add(item);
            }
        }
        filterResults.count = FilteredResults.size();
        filterResults.values = FilteredResults;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread, where Filter delivers results, so updating the adapter here is
        // allowed.
        List<Object> filteredList = (List<Object>) results.values;
        adapter.setDataList(filteredList);
    }

}
