/*
 * Filter that BaseListAdapter.getFilter creates once; it passes the second adapter argument to
 * ItemFilter and keeps the first.
 */
package app.ui.adapter;

import analytics.ItemFilter;

public final class SearchFilter extends ItemFilter {

    public final BaseListAdapter adapter2;

    
    public SearchFilter(BaseListAdapter baseListAdapter, BaseListAdapter baseListAdapter2) {
        super(baseListAdapter2);
        this.adapter2 = baseListAdapter;
    }
}
