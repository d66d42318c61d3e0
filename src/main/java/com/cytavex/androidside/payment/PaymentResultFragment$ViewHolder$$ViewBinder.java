/*
 * Fills the eleven card fields of PaymentResultFragment.ViewHolder from a view tree. bind defers
 * to createUnbinder, whose ViewHolderUnbinder constructor looks up each required id and casts it
 * to ImageView or TextView; unbind later nulls the same fields. No listeners are set here, so
 * unbinding only clears field references.
 */
package com.cytavex.androidside.payment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class PaymentResultFragment$ViewHolder$$ViewBinder<T extends PaymentResultFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /** Simply create and return an unbinder. Override to bind extra things. */
  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  /** Simple unbinder that unbinds from a View holder. */
  protected static class ViewHolderUnbinder<T extends PaymentResultFragment.ViewHolder>
      implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and typed, so a missing id or a view of the wrong class aborts the
     * constructor with the fields before it already assigned.
     */
    protected ViewHolderUnbinder(T target, Finder finder, Object source) { this.target = target;

      target.firmLogo = finder.findRequiredViewAsType(source, R.id.imageViewFirmLogo, "field 'firmLogo'", ImageView.class);
      target.firmName = finder.findRequiredViewAsType(source, R.id.imageViewFirmName, "field 'firmName'", TextView.class);
      target.fullName = finder.findRequiredViewAsType(source, R.id.textViewName, "field 'fullName'", TextView.class);
      target.from = finder.findRequiredViewAsType(source, R.id.textViewFrom, "field 'from'", TextView.class);
      target.to = finder.findRequiredViewAsType(source, R.id.textViewTo, "field 'to'", TextView.class);
      target.journeyInfo = finder.findRequiredViewAsType(source, R.id.JourneyInfo, "field 'journeyInfo'", TextView.class);
      target.date = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'date'", TextView.class);
      target.time = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'time'", TextView.class);
      target.pnrCode = finder.findRequiredViewAsType(source, R.id.textViewPnr, "field 'pnrCode'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'price'", TextView.class);
      target.seat = finder.findRequiredViewAsType(source, R.id.textViewSeat, "field 'seat'", TextView.class);
    }

    @Override public void unbind() {
      // Reading target into a local keeps the check and the clearing on one reference; a repeat
      // call sees null and throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.firmLogo = null;
      target.firmName = null;
      target.fullName = null;
      target.from = null;
      target.to = null;
      target.journeyInfo = null;
      target.date = null;
      target.time = null;
      target.pnrCode = null;
      target.price = null;
      target.seat = null;

      // Clearing target last is what makes a later unbind fail instead of nulling the fields a
      // second time.
      this.target = null;
    }
  }
}
