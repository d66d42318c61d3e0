/*
 * Binds the bus tickets fragment's recycler view and loading overlay from its inflated view, after
 * the parent binding has run, and clears them again on unbind. Each lookup goes by resource id and
 * fails if the view is absent or is of another type.
 */
package com.cytavex.androidside.presentation.screen.tickets.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class BusTicketsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public BusTicketsFragment target;

  public BusTicketsFragment_ViewBinding(BusTicketsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bus_tickets_recyclerView, "field 'ticketsRecyclerView'", CytavexRecyclerView.class);
    target.customLoadingLayout = Utils.findRequiredViewAsType(source, R.id.bus_tickets_loading_layout, "field 'customLoadingLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BusTicketsFragment target = this.target;
    // Nulling the target before clearing the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketsRecyclerView = null;
    target.customLoadingLayout = null;

    super.unbind();
  }
}
