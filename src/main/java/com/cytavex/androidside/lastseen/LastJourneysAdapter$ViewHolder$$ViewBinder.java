/*
 * Looks up the nine views of a journey row by id, stores them in a LastJourneysAdapter.ViewHolder,
 * and clears them again. bind only forwards to createUnbinder. The unbinder's constructor fills
 * the holder's fields through the Finder, and unbind sets the same fields to null.
 */
package com.cytavex.androidside.lastseen;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class LastJourneysAdapter$ViewHolder$$ViewBinder<T extends LastJourneysAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * bind returns whatever this method returns, so overriding it changes the unbinder used.
   */
  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends LastJourneysAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when an id is absent or the view has another type. The quoted
      // text names the field in that error.
      target.firmLogo = finder.findRequiredViewAsType(source, R.id.imageViewFirmLogo, "field 'firmLogo'", ImageView.class);
      target.when = finder.findRequiredViewAsType(source, R.id.textViewWhen, "field 'when'", TextView.class);
      target.firmName = finder.findRequiredViewAsType(source, R.id.textViewFirmName, "field 'firmName'", TextView.class);
      target.remaindSeat = finder.findRequiredViewAsType(source, R.id.textViewRemaindedSeats, "field 'remaindSeat'", TextView.class);
      target.imageBg = finder.findRequiredViewAsType(source, R.id.textViewPriceBg, "field 'imageBg'", ImageView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'price'", TextView.class);
      target.full = finder.findRequiredViewAsType(source, R.id.textViewFull, "field 'full'", TextView.class);
      target.alarm = finder.findRequiredViewAsType(source, R.id.textViewAlarm, "field 'alarm'", TextView.class);
      target.textViewfromTo = finder.findRequiredViewAsType(source, R.id.fromto, "field 'textViewfromTo'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.firmLogo = null;
      target.when = null;
      target.firmName = null;
      target.remaindSeat = null;
      target.imageBg = null;
      target.price = null;
      target.full = null;
      target.alarm = null;
      target.textViewfromTo = null;

      // Dropping the target releases the holder and makes the check above reject any later call.
      this.target = null;
    }
  }
}
