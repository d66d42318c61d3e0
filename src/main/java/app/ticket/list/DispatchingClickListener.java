/*
 * Routes a view click by kind: kind 0 passes the adapter, index and menu item to
 * TicketManagementAdapter.onItemClicked, and any other kind passes a Function2 callback, the index
 * and a BaseRecyclerAdapter to BaseRecyclerAdapter.invokeClickListener.
 */
package app.ticket.list;

import busticket.BusTicketManagementMenuItem;
import app.ui.base.BaseRecyclerAdapter;

/**
 * Shared click listener; {@code kind} selects which target handles the click.
 */
public final class DispatchingClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final Object firstArg;
    public final int index;
    public final Object secondArg;

    /**
     * The first int is the row index and the second the kind; firstArg and secondArg are cast on
     * each click, so their runtime types must match the kind.
     */
    public DispatchingClickListener(int i, int i7, Object obj, Object obj2) {
        this.kind = i7;
        this.firstArg = obj;
        this.index = i;
        this.secondArg = obj2;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                TicketManagementAdapter.onItemClicked((TicketManagementAdapter) this.firstArg, this.index, (BusTicketManagementMenuItem) this.secondArg);
                break;
            default:
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.firstArg;
                BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) this.secondArg;
                BaseRecyclerAdapter.invokeClickListener(callback, this.index, baseRecyclerAdapter);
                break;
        }
    }
}
