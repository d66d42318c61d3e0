/*
 * Long-click handler for one adapter row that keeps the listener, the bound position and the
 * adapter, and on a long click returns the listener's result for the current item at that
 * position.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Function2 listener;
    public final int position;
    public final BaseRecyclerAdapter adapter;

    public ItemLongClickListener(Function2 listener, int position, BaseRecyclerAdapter adapter) {
        this.listener = listener;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        return BaseRecyclerAdapter.invokeLongClickListener(this.listener, this.position, this.adapter);
    }
}
