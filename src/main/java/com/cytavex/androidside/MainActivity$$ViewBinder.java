/*
 * Binds MainActivity's four tab images, its pager and two layouts to their views, and routes each
 * tab image's click to the matching activity method. bind() hands all the work to an
 * InnerUnbinder, whose constructor looks up each view in order and assigns it to the target field.
 * unbind() clears those fields and the listeners again. The description strings passed to the
 * finder name the field and method that each lookup serves.
 */
package com.cytavex.androidside;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends com.cytavex.androidside.MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.cytavex.androidside.MainActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here so that unbind() can remove its listener after the target's
     * fields are cleared.
     */
    private View mainView;

    private View howView;

    private View ticketView;

    private View otherView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.main, "field 'mainImage' and method 'mainClicked'");
      target.mainImage = finder.castView(view, R.id.main, "field 'mainImage'");
      mainView = view;
      // The debounced listener calls the target method, so the click logic lives only in
      // MainActivity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.mainClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.how, "field 'howImage' and method 'howClicked'");
      target.howImage = finder.castView(view, R.id.how, "field 'howImage'");
      howView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.howClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ticket, "field 'ticketsImage' and method 'ticketClicked'");
      target.ticketsImage = finder.castView(view, R.id.ticket, "field 'ticketsImage'");
      ticketView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.ticketClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.other, "field 'otherImage' and method 'otherClicked'");
      target.otherImage = finder.castView(view, R.id.other, "field 'otherImage'");
      otherView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.otherClicked();
        }
      });
      // These views get no click handler, so they are looked up with a type check and not stored
      // for unbinding.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
      target.mainWrapperLayout = finder.findRequiredViewAsType(source, R.id.mainWrapperLayout, "field 'mainWrapperLayout'", RelativeLayout.class);
      target.tabWrapper = finder.findRequiredViewAsType(source, R.id.tab_wrapper, "field 'tabWrapper'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // A second unbind() fails here because target is set to null at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mainImage = null;
      target.howImage = null;
      target.ticketsImage = null;
      target.otherImage = null;
      target.mViewPager = null;
      target.mainWrapperLayout = null;
      target.tabWrapper = null;

      mainView.setOnClickListener(null);
      mainView = null;

      howView.setOnClickListener(null);
      howView = null;

      ticketView.setOnClickListener(null);
      ticketView = null;

      otherView.setOnClickListener(null);
      otherView = null;

      // Cleared last, so that the check above catches any later call.
      this.target = null;
    }
  }
}
