/*
 * Connects a ThirdPartyFragment's buy button to its onBuyButtonPressed method. bind builds a
 * ThirdPartyFragmentBinding whose constructor finds the button and installs a debounced click
 * listener that forwards to the target. unbind removes that listener and drops both the view and
 * the target. A second unbind throws IllegalStateException.
 */
package com.cytavex.androidside.payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class ThirdPartyFragment$$ViewBinder<T extends ThirdPartyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ThirdPartyFragment$$ViewBinder.ThirdPartyFragmentBinding<>(target, finder, source);
  }

  protected static class ThirdPartyFragmentBinding<T extends ThirdPartyFragment> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View buyButtonView;

    protected ThirdPartyFragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.btn_bkm, "method 'onBuyButtonPressed'");
      buyButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBuyButtonPressed();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      buyButtonView.setOnClickListener(null);
      buyButtonView = null;

      this.target = null;
    }
  }
}
