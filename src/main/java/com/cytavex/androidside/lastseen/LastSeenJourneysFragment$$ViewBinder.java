/*
 * Looks up the fragment's SwipeRefreshLayout and ListView by id and stores them in its fields.
 * unbind clears both fields and the held fragment, so a second unbind throws
 * IllegalStateException.
 */
package com.cytavex.androidside.lastseen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class LastSeenJourneysFragment$$ViewBinder<T extends LastSeenJourneysFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new LastSeenJourneysFragmentUnbinder<>(target, finder, source);
  }

  protected static class LastSeenJourneysFragmentUnbinder<T extends LastSeenJourneysFragment> implements Unbinder {
    protected T target;

    protected LastSeenJourneysFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of another type makes this lookup fail, and the quoted field name
      // appears in that error.
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.lsj_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.last_seen_journey_list, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.swipeRefreshLayout = null;
      target.listView = null;

      this.target = null;
    }
  }
}
