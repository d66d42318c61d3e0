/*
 * Connects the flight tickets fragment to its list and loading overlay: the parent binding runs
 * first, then both fields are looked up by id, each failing when the view is missing or of the
 * wrong type. unbind clears them in reverse, ending with the parent.
 */
package com.cytavex.androidside.presentation.screen.tickets.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class FlightTicketsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public FlightTicketsFragment target;

  public FlightTicketsFragment_ViewBinding(FlightTicketsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.flight_tickets_recyclerView, "field 'ticketsRecyclerView'", CytavexRecyclerView.class);
    target.customLoadingLayout = Utils.findRequiredViewAsType(source, R.id.flight_tickets_loading_layout, "field 'customLoadingLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FlightTicketsFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketsRecyclerView = null;
    target.customLoadingLayout = null;

    super.unbind();
  }
}
