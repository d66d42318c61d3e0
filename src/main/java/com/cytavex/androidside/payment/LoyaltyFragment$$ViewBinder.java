/*
 * Binds LoyaltyFragment's views for the view-binding library. bind creates a binding object that
 * finds the pay button and the point text in the source and stores them in the fragment's fields.
 * It also wires the button's click to buyWithLoyalty. unbind reverses all of this and may be
 * called only once.
 */
package com.cytavex.androidside.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class LoyaltyFragment$$ViewBinder<T extends LoyaltyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new LoyaltyFragmentBinding<>(target, finder, source);
  }

  protected static class LoyaltyFragmentBinding<T extends LoyaltyFragment> implements Unbinder {
    protected T target;

    private View buyWithLoyaltyView;

    /**
     * Required lookups fail if the id is absent from the layout. The button view is also kept here
     * so unbind can detach its listener after the target's field is cleared.
     */
    protected LoyaltyFragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.buyWithLoyalty, "field 'buyWithLoyalty' and method 'buyWithLoyalty'");
      target.buyWithLoyalty = finder.castView(view, R.id.buyWithLoyalty, "field 'buyWithLoyalty'");
      buyWithLoyaltyView = view;
      // A debounced listener keeps rapid repeat taps from each starting a purchase.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.buyWithLoyalty();
        }
      });
      target.pointText = finder.findRequiredViewAsType(source, R.id.text_point, "field 'pointText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.buyWithLoyalty = null;
      target.pointText = null;

      buyWithLoyaltyView.setOnClickListener(null);
      buyWithLoyaltyView = null;

      this.target = null;
    }
  }
}
