/*
 * Binds the fragment's ticket RecyclerView from the id flight_ticket_recycler and nulls that field
 * again on unbind. bind passes to createUnbinder, which builds a FragmentUnbinder that does the
 * lookup in its constructor. The lookup is required, so a layout without that RecyclerView fails
 * when it is bound.
 */
package com.cytavex.androidside.tickets;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class TicketFlightListFragment$$ViewBinder<T extends TicketFlightListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends TicketFlightListFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ticketsRecycler = finder.findRequiredViewAsType(source, R.id.flight_ticket_recycler, "field 'ticketsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // An unbinder works only once: the target is cleared at the end of unbind, so calling it
      // again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ticketsRecycler = null;

      this.target = null;
    }
  }
}
