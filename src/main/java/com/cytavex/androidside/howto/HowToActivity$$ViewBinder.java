/*
 * Connects HowToActivity to its layout. The unbinder's constructor finds the close button, pager
 * and dots indicator by id, stores them in the activity's fields, and routes close-button clicks
 * to the activity's close method. unbind clears those fields and removes the click listener.
 */
package com.cytavex.androidside.howto;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HowToActivity$$ViewBinder<T extends com.cytavex.androidside.howto.HowToActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.cytavex.androidside.howto.HowToActivity> implements Unbinder {
    protected T target;

    private View closeButtonView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The close button is looked up once and serves both the field and the click handler.
      view = finder.findRequiredView(source, R.id.imageButtonClose, "field 'ibClose' and method 'close'");
      target.ibClose = finder.castView(view, R.id.imageButtonClose, "field 'ibClose'");
      // Kept so that unbind can remove the listener later.
      closeButtonView = view;
      // The debouncing listener ignores clicks that follow the first one before the main thread's
      // next pass, so a quick double tap calls close only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DotsIndicator.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibClose = null;
      target.mViewPager = null;
      target.indicator = null;

      // Removing the listener ends its hold on the activity through target.
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
      target = null;
    }
  }
}
