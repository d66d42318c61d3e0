/*
 * Binds the credit-card payment fragment's views and click handlers. bind creates a ViewBinding
 * that looks up each required view in the source, writes it into the target's fields and attaches
 * debounced click listeners that call the target's handlers. The returned Unbinder must be called
 * once to null those fields and detach the listeners.
 */
package com.cytavex.androidside.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class CreditCardFragment$$ViewBinder<T extends CreditCardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  /**
   * Holds the target for the life of one binding; a null target means unbind has already run.
   */
  protected static class ViewBinding<T extends CreditCardFragment> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only so unbind can remove their listeners; one of them has no
     * field on the target.
     */
    private View buyButtonView;

    private View defaultPriceView;

    private View installmentOptionsView;

    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws when the id is missing from the layout or the view has the
      // wrong type, and the quoted description names the field in that error.
      target.etCardNumber = finder.findRequiredViewAsType(source, R.id.editTextCardNumber, "field 'etCardNumber'", EditText.class);
      target.etLastUsedDate = finder.findRequiredViewAsType(source, R.id.editTextLastUsedDate, "field 'etLastUsedDate'", EditText.class);
      target.etCVC = finder.findRequiredViewAsType(source, R.id.editTextCVC, "field 'etCVC'", EditText.class);
      target.tvConfirm = finder.findRequiredViewAsType(source, R.id.textView_confirm, "field 'tvConfirm'", TextView.class);
      target.cbAllow = finder.findRequiredViewAsType(source, R.id.checkBox_allow, "field 'cbAllow'", CheckBox.class);
      // One lookup serves both the field cast and the click listener, so the button field and its
      // handler always refer to the same view.
      view = finder.findRequiredView(source, R.id.buttonBuy, "field 'buttonBuy' and method 'onBuyButtonPressed'");
      target.buttonBuy = (TextView) finder.castView(view, R.id.buttonBuy, "field 'buttonBuy'");
      buyButtonView = view;
      // The debouncing listener drops repeat clicks that arrive before the main thread runs its
      // reset, so a quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBuyButtonPressed();
        }
      });
      target.installmentWrapper = finder.findRequiredViewAsType(source, R.id.installment_wrapper, "field 'installmentWrapper'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.text_default_price, "field 'defaultInstallmentPrice' and method 'onInstallmentClick'");
      target.defaultInstallmentPrice = (TextView) finder.castView(view, R.id.text_default_price, "field 'defaultInstallmentPrice'");
      defaultPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInstallmentClick();
        }
      });
      target.installmentList = finder.findRequiredViewAsType(source, R.id.installment_list, "field 'installmentList'", ListView.class);
      target.appliedModifierName = finder.findRequiredViewAsType(source, R.id.applied_modifier_name, "field 'appliedModifierName'", TextView.class);
      // This view gets a listener but no field, so installmentOptionsView is its only reference;
      // both it and the default price view call onInstallmentClick.
      view = finder.findRequiredView(source, R.id.installment_options_text, "method 'onInstallmentClick'");
      installmentOptionsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInstallmentClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of touching references that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etCardNumber = null;
      target.etLastUsedDate = null;
      target.etCVC = null;
      target.tvConfirm = null;
      target.cbAllow = null;
      target.buttonBuy = null;
      target.installmentWrapper = null;
      target.defaultInstallmentPrice = null;
      target.installmentList = null;
      target.appliedModifierName = null;

      // Removing the listeners drops the anonymous classes' hold on the target fragment.
      buyButtonView.setOnClickListener(null);
      buyButtonView = null;
      defaultPriceView.setOnClickListener(null);
      defaultPriceView = null;
      installmentOptionsView.setOnClickListener(null);
      installmentOptionsView = null;

      this.target = null;
    }
  }
}
