package analytics;

import android.widget.Filter;

import app.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text filter of a list adapter: keeps the rows whose text contains the typed text (ignoring
 * case); an empty text brings back the whole list as it was before the first filtering.
 */
public class ItemFilter extends Filter {

    private final BaseListAdapter adapter;
    private List allItems;

    public ItemFilter(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        if (this.allItems == null) {
            this.allItems = this.adapter.dataList == null ? new ArrayList() : new ArrayList(this.adapter.dataList);
        }
        List result;
        if (constraint == null || constraint.length() == 0) {
            result = new ArrayList(this.allItems);
        } else {
            String query = constraint.toString().toLowerCase(Locale.getDefault());
            result = new ArrayList();
            for (Object item : this.allItems) {
                if (item != null && item.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                    result.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.dataList = (List) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
