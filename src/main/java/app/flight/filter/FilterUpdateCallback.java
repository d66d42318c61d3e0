/*
 * Relays two kinds of events to one FilterListFragment. As a Consumer, it handles the manager's
 * cleared stream by redrawing every row and recounting. As an ItemChangeListener, a single row
 * change only recounts.
 */
package app.flight.filter;

import obdevik.ItemChangeListener;
import io.reactivex.functions.Consumer;
public final class FilterUpdateCallback implements Consumer, ItemChangeListener {
    public final FilterListFragment fragment;

    public FilterUpdateCallback(FilterListFragment filterListFragment) {
        this.fragment = filterListFragment;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        FilterListFragment filterListFragment = this.fragment;
        filterListFragment.adapter.notifyDataSetChanged();
        filterListFragment.updateSelectedCount();
    }

    /** A ticked or unticked filter row updates the selected count. */
    @Override
    public void onItemChanged() {
        this.fragment.updateSelectedCount();
    }
}
