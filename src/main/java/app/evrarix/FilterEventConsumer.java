/*
 * Carries out the steps of a filter list page, both as Rx consumers and as its row click listener,
 * with type choosing the branch. The branches refresh the adapter and apply the selection, refresh
 * the list, update the select-all and deselect-all buttons from a selection count, or mark every
 * item selected or unselected and pass the list to the fragment's selector. Each instance works
 * only on the FilterListFragment it holds.
 */
package app.evrarix;

import app.currency2.FlightTextUtils;

import evrarix.EvraRixItem;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.Iterator;
import java.util.List;

import listitem.ListItemListener;
import io.reactivex.functions.Consumer;
public final class FilterEventConsumer implements Consumer, ListItemListener {

    public final int type;
    public final FilterListFragment fragment;

    public FilterEventConsumer(FilterListFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // Types 2 and 6, and any other unlisted type, fall to the default branch. The incoming
        // value must match the cast in its branch, or a ClassCastException is thrown.
        switch (type) {
            case 0: {
                Boolean status = (Boolean) value;
                fragment.adapter.notifyDataSetChanged();
                fragment.applyFilterSelection();
                break;
            }
            case 1: {
                List<EvraRixItem> items = (List<EvraRixItem>) value;
                FilterListFragment.refreshList(fragment);
                break;
            }
            case 3: {
                Integer selectionCount = (Integer) value;
                // Unboxing means a null count would throw here. With 0 selected, the plain label
                // is shown and the button is disabled; with 3 selected, the numbered format string
                // receives 3 and the button is enabled.
                if (selectionCount == 0) {
                    fragment.binding.filterDeselectAllButton.setText(FlightTextUtils.getLocalizedHtml("filter_list_deselect_all"));
                    fragment.binding.filterDeselectAllButton.setEnabled(false);
                } else {
                    fragment.binding.filterDeselectAllButton.setText(String.format(FlightTextUtils.getLocalizedHtml("filter_list_deselect_all_with_number"), selectionCount));
                    fragment.binding.filterDeselectAllButton.setEnabled(true);
                }
                // Select-all stays enabled until the count equals the list size, so 5 of 5
                // selected disables it.
                fragment.binding.filterSelectAllButton.setEnabled(!(selectionCount == fragment.items.size()));

                break;
            }
            case 4: {
                // Case 4 runs inside doOnNext on the main thread. It marks every item selected
                // and then passes the list to the filter manager.
                List<EvraRixItem> items = (List<EvraRixItem>) value;
                Iterator<EvraRixItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    iterator.next().isSelected = true;
                }
                fragment.selector.selectAllItem(items);
                ((RalriBexActivity) fragment.getActivity()).clearBannerSelection();
                break;
            }
            case 5: {
                List<EvraRixItem> items = (List<EvraRixItem>) value;
                FilterListFragment.refreshListAfterUpdate(fragment);
                break;
            }
            default: {
                List<EvraRixItem> items = (List<EvraRixItem>) value;
                Iterator<EvraRixItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    iterator.next().isSelected = false;
                }
                fragment.selector.deselectAllItem(items);
                break;
            }
        }
    }

    /** Kind 2 (a bus filter row tapped): flips the filter at that position. */
    @Override
    public void onItemClicked(int position) {
        FilterListFragment.toggleItem(fragment, position);
    }
}
