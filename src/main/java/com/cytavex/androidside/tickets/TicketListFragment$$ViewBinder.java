/*
 * Attaches a TicketListFragment's list view and loading text view from a view source, and detaches
 * them again. bind hands off to createBinding, which builds the unbinder. The unbinder's
 * constructor looks up both views and stores them in the target's fields. unbind sets those fields
 * to null, then drops its own target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.cytavex.androidside.tickets;

import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class TicketListFragment$$ViewBinder<T extends TicketListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return createBinding(finder, target, source);
  }

  /**
   * Simpler version of {@link #bind} that does not do any casting.
   */
  public Unbinder createBinding(final Finder finder, final T target, Object source) {
    return new FragmentUnbinder<T>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends TicketListFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups run in the constructor, so the target's fields are already set when binding
      // returns.
      target.mListView = finder.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", AbsListView.class);
      target.loadingTextView = finder.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListView = null;
      target.loadingTextView = null;

      this.target = null;
    }
  }
}
