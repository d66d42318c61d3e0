/*
 * Connects PassengerListFragment to its header view. The binding stores the tvInfo text view in
 * the fragment and routes clicks on the add-passenger button to onAddPassenger, and unbind clears
 * both once. The source is the header layout the fragment binds to, so both ids must exist there.
 */
package com.cytavex.androidside.passenger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class PassengerListFragment$$ViewBinder<T extends PassengerListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, T target, Object source) {
    return new PassengerListBinding<T>(target, finder, source);
  }

  protected static class PassengerListBinding<T extends PassengerListFragment> implements Unbinder {
    protected T target;

    private View addPassengerButton;

    protected PassengerListBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvInfo = finder.findRequiredViewAsType(source, R.id.textViewInfo, "field 'tvInfo'", TextView.class);
      View view = finder.findRequiredView(source, R.id.add_passenger_button, "method 'onAddPassenger'");
      addPassengerButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddPassenger();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws because the first one already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvInfo = null;

      // Removing the listener releases its captured reference to the fragment.
      addPassengerButton.setOnClickListener(null);
      addPassengerButton = null;

      this.target = null;
    }
  }
}
