/*
 * Binds the ticket row holder's view fields to the views of one inflated row, and clears them
 * again. bind hands off to createUnbinder, whose BindingUnbinder constructor looks up all thirteen
 * fields by resource id at once and keeps the holder. A later unbind sets every one of those
 * fields back to null and drops the holder.
 */
package com.cytavex.androidside.tickets;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class TicketAdapter$ViewHolder$$ViewBinder<T extends TicketAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new BindingUnbinder<>(target, finder, source);
  }

  protected static class BindingUnbinder<T extends TicketAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected BindingUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A missing id or a view of another class fails binding right here,
      // and the quoted field name goes into that error.
      target.firmLogo = finder.findRequiredViewAsType(source, R.id.imageViewFirmLogo, "field 'firmLogo'", ImageView.class);
      target.firmName = finder.findRequiredViewAsType(source, R.id.imageViewFirmName, "field 'firmName'", TextView.class);
      target.fullName = finder.findRequiredViewAsType(source, R.id.textViewName, "field 'fullName'", TextView.class);
      target.from = finder.findRequiredViewAsType(source, R.id.textViewFrom, "field 'from'", TextView.class);
      target.to = finder.findRequiredViewAsType(source, R.id.textViewTo, "field 'to'", TextView.class);
      target.journeyInfo = finder.findRequiredViewAsType(source, R.id.journeyInfo, "field 'journeyInfo'", TextView.class);
      target.date = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'date'", TextView.class);
      target.time = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'time'", TextView.class);
      target.pnrCode = finder.findRequiredViewAsType(source, R.id.textViewPnr, "field 'pnrCode'", TextView.class);
      target.seatNo = finder.findRequiredViewAsType(source, R.id.textViewSeatNo, "field 'seatNo'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'price'", TextView.class);
      // cancel is looked up as a TextView, so the view under this id must be a TextView or one of
      // its subclasses.
      target.cancel = finder.findRequiredViewAsType(source, R.id.imageButtonCancel, "field 'cancel'", TextView.class);
      target.nightWarningText = finder.findRequiredViewAsType(source, R.id.baglayan_gece_text, "field 'nightWarningText'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first call nulls target at its end.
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
      target.seatNo = null;
      target.price = null;
      target.cancel = null;
      target.nightWarningText = null;

      this.target = null;
    }
  }
}
