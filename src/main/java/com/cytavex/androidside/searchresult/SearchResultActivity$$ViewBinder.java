/*
 * Binds SearchResultActivity's view fields by resource id and routes clicks on the date label,
 * swap icon and next/previous buttons to the activity's handlers. bind hands off to createBinding,
 * which builds a ViewBindingHolder. The holder's constructor does every lookup through the Finder,
 * passing a description that names the field or method being bound. The holder keeps the activity
 * and the four clickable views so that unbind can null each bound field, detach the click
 * listeners and drop its own references. unbind may run only once per holder.
 */
package com.cytavex.androidside.searchresult;

import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.extras.GifMovieView;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new ViewBindingHolder<>(target, finder, source);
  }

  /**
   * Holds what unbind must undo. A null activity marks the binding as already cleared.
   */
  protected static class ViewBindingHolder<T extends SearchResultActivity> implements Unbinder {
    protected T activity;

    private View dateView;
    private View imageSwitchView;
    private View nextDayButton;
    private View previousDayButton;

    protected ViewBindingHolder(final T activity, Finder finder, Object source) {
      this.activity = activity;

      activity.tvFrom = finder.findRequiredViewAsType(source, R.id.textViewFrom, "field 'tvFrom'", TextView.class);
      activity.tvTo = finder.findRequiredViewAsType(source, R.id.textViewTo, "field 'tvTo'", TextView.class);
      View view;
      // The date label binds both a field and a click handler, so it is looked up once as a plain
      // View, cast for the field, and kept for unbind.
      view = finder.findRequiredView(source, R.id.textViewDate, "field 'tvDate' and method 'onDateClick'");
      activity.tvDate = finder.castView(view, R.id.textViewDate, "field 'tvDate'");
      dateView = view;
      // Butter Knife's debouncing listener forwards accepted clicks to doClick, which calls the
      // activity's handler.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          activity.onDateClick();
        }
      });
      activity.loadingGif = finder.findRequiredView(source, R.id.loading_gif, "field 'loadingGif'");
      activity.lvJourney = finder.findRequiredViewAsType(source, R.id.listViewJourney, "field 'lvJourney'", ListView.class);
      activity.tvError = finder.findRequiredViewAsType(source, R.id.textViewSearchError, "field 'tvError'", TextView.class);
      activity.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
      activity.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.imageViewSwitch, "field 'imageViewSwitch' and method 'switchView'");
      activity.imageViewSwitch = finder.castView(view, R.id.imageViewSwitch, "field 'imageViewSwitch'");
      imageSwitchView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          activity.switchView();
        }
      });
      activity.gif1 = finder.findRequiredViewAsType(source, R.id.gif_1, "field 'gif1'", GifMovieView.class);
      activity.gif2 = finder.findRequiredViewAsType(source, R.id.gif_2, "field 'gif2'", GifMovieView.class);
      activity.gif3 = finder.findRequiredViewAsType(source, R.id.gif_3, "field 'gif3'", GifMovieView.class);
      activity.gif4 = finder.findRequiredViewAsType(source, R.id.gif_4, "field 'gif4'", GifMovieView.class);
      // The next and previous buttons bind only a click method, so no activity field is set for
      // them; the views are kept only so unbind can detach their listeners.
      view = finder.findRequiredView(source, R.id.nextButton, "method 'nextDay'");
      nextDayButton = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          activity.nextDay();
        }
      });
      view = finder.findRequiredView(source, R.id.previousButton, "method 'previousDay'");
      previousDayButton = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          activity.previousDay();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.activity;
      // A second call throws, because the first call sets activity to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvFrom = null;
      target.tvTo = null;
      target.tvDate = null;
      target.loadingGif = null;
      target.lvJourney = null;
      target.tvError = null;
      target.mDrawerLayout = null;
      target.linearLayout = null;
      target.imageViewSwitch = null;
      target.gif1 = null;
      target.gif2 = null;
      target.gif3 = null;
      target.gif4 = null;

      // The anonymous listeners capture the activity, so they are removed from the kept views
      // before those references are dropped.
      dateView.setOnClickListener(null);
      dateView = null;
      imageSwitchView.setOnClickListener(null);
      imageSwitchView = null;
      nextDayButton.setOnClickListener(null);
      nextDayButton = null;
      previousDayButton.setOnClickListener(null);
      previousDayButton = null;

      this.activity = null;
    }
  }
}
