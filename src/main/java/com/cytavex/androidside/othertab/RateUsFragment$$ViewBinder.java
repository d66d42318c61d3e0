/*
 * Binds RateUsFragment's rating bar and rate text view from source, and clears both on unbind; a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.cytavex.androidside.othertab;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class RateUsFragment$$ViewBinder<T extends com.cytavex.androidside.othertab.RateUsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(final Finder finder, final T target, Object source) {
    return new RateUsFragmentUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and clears its view fields on {@link Unbinder#unbind()}.
   */
  protected static class RateUsFragmentUnbinder<T extends com.cytavex.androidside.othertab.RateUsFragment>
      implements Unbinder {
    protected T target;

    protected RateUsFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
      // The field rateTextButton is a TextView found under id rate_text; the lookup throws if the
      // layout lacks that id or the view is of another type.
      target.rateTextButton = finder.findRequiredViewAsType(source, R.id.rate_text, "field 'rateTextButton'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ratingBar = null;
      target.rateTextButton = null;

      // Nulling target marks the unbinder as spent and releases the fragment.
      this.target = null;
    }
  }
}
