/*
 * Looks up the airport-selection fragment's views by ID in a source and stores them in its fields,
 * and hooks the filter text box so that each text change calls the fragment's onFilterChanged.
 * bind hands off to createUnbinder, whose FragmentUnbinder constructor does every lookup and
 * registers the listener. The returned Unbinder must be unbound once, which nulls the fields and
 * detaches the watcher; a second call throws.
 */
package com.cytavex.androidside.flight;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SelectAirportFragment$$ViewBinder<T extends SelectAirportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source); }

  /**
   * Kept separate from bind, so a subclass that overrides it changes what bind returns.
   */
  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends SelectAirportFragment> implements Unbinder {
    protected T target;

    /**
     * The view and watcher are kept so unbind can remove exactly the listener that was added, from
     * the same view it was added to.
     */
    private View filterView;
    private TextWatcher filterWatcher;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the method that depend on this view, so a
      // failed lookup reports both.
      filterView = view = finder.findRequiredView(source, R.id.editTextFilter, "field 'etFilter' and method 'onFilterChanged'");
      target.etFilter = finder.castView(view, R.id.editTextFilter, "field 'etFilter'");
      filterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onFilterChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(filterWatcher);
      target.recyclerAirPort = finder.findRequiredViewAsType(source, R.id.recycler_airport_list, "field 'recyclerAirPort'", RecyclerView.class);
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.airport_list_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that is already cleared, so a second unbind fails here
      // instead of nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etFilter = null;
      target.recyclerAirPort = null;
      target.swipeRefreshLayout = null;
      target.toolbar = null;

      ((TextView) filterView).removeTextChangedListener(filterWatcher);
      filterWatcher = null;
      filterView = null;

      this.target = null;
    }
  }
}
