/*
 * Abstract BaseListAdapter subclass whose only constructor passes null to the parent constructor.
 */
package ui.journey;

import app.ui.adapter.BaseListAdapter;

public abstract class BaseRecyclerAdapter extends BaseListAdapter {
    protected BaseRecyclerAdapter() {
        super(null);
    }
}
