/*
 * Connects InfoFragment's view fields to the views of its inflated layout, and later disconnects
 * them. bind hands off to createUnbinder, which builds a FragmentUnbinder. The constructor of
 * FragmentUnbinder looks up each view by resource id in the given source and assigns it to the
 * matching field of the fragment. Its unbind sets the same fields back to null. The unbinder keeps
 * the fragment as its only state, and unbind succeeds only once per binding.
 */
package com.cytavex.androidside.searchresult;

import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // bind adds nothing of its own. The returned Unbinder is what the caller keeps so it can
    // release the views later.
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    // Construction does the binding itself, so by the time this returns every listed field of the
    // target holds a view.
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends InfoFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null marks a binding that has already been
     * released.
     */
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup searches source for the id and casts the view to the given class. The quoted
      // text names the field in the error ButterKnife raises when the view is absent or of another
      // type, so one missing id in the layout stops the binding. Field and id names differ in
      // places: tvInfo takes textViewRouteInfo and tvRouteName takes textViewJourneyName.
      target.feature1 = finder.findRequiredViewAsType(source, R.id.feature1, "field 'feature1'", ImageView.class);
      target.feature2 = finder.findRequiredViewAsType(source, R.id.feature2, "field 'feature2'", ImageView.class);
      target.feature3 = finder.findRequiredViewAsType(source, R.id.feature3, "field 'feature3'", ImageView.class);
      target.feature4 = finder.findRequiredViewAsType(source, R.id.feature4, "field 'feature4'", ImageView.class);
      target.feature5 = finder.findRequiredViewAsType(source, R.id.feature5, "field 'feature5'", ImageView.class);
      target.feature6 = finder.findRequiredViewAsType(source, R.id.feature6, "field 'feature6'", ImageView.class);
      target.tvFirmName = finder.findRequiredViewAsType(source, R.id.textViewFirmName, "field 'tvFirmName'", TextView.class);
      target.tvFirmNameTitle = finder.findRequiredViewAsType(source, R.id.textViewFirmNameTitle, "field 'tvFirmNameTitle'", TextView.class);
      target.tvTo = finder.findRequiredViewAsType(source, R.id.textViewTo, "field 'tvTo'", TextView.class);
      target.textViewToTitle = finder.findRequiredViewAsType(source, R.id.textViewToTitle, "field 'textViewToTitle'", TextView.class);
      target.tvFrom = finder.findRequiredViewAsType(source, R.id.textViewFrom, "field 'tvFrom'", TextView.class);
      target.textViewFromTitle = finder.findRequiredViewAsType(source, R.id.textViewFromTitle, "field 'textViewFromTitle'", TextView.class);
      target.tvDuration = finder.findRequiredViewAsType(source, R.id.textViewDuration, "field 'tvDuration'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.textViewRouteInfo, "field 'tvInfo'", TextView.class);
      target.tvRouteInfoTitle = finder.findRequiredViewAsType(source, R.id.textViewRouteInfoTitle, "field 'tvRouteInfoTitle'", TextView.class);
      target.tvSeatType = finder.findRequiredViewAsType(source, R.id.textViewSeatType, "field 'tvSeatType'", TextView.class);
      target.textViewSeatTypeTitle = finder.findRequiredViewAsType(source, R.id.textViewSeatTypeTitle, "field 'textViewSeatTypeTitle'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'tvPrice'", TextView.class);
      target.tvPriceTitle = finder.findRequiredViewAsType(source, R.id.textViewPriceTitle, "field 'tvPriceTitle'", TextView.class);
      target.tvRouteName = finder.findRequiredViewAsType(source, R.id.textViewJourneyName, "field 'tvRouteName'", TextView.class);
      target.tvJourneyNameTitle = finder.findRequiredViewAsType(source, R.id.textViewJourneyNameTitle, "field 'tvJourneyNameTitle'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'tvTime'", TextView.class);
      target.tvSunDirection = finder.findRequiredViewAsType(source, R.id.textViewSunDirection, "field 'tvSunDirection'", TextView.class);
      target.tvSunDirectionTitle = finder.findRequiredViewAsType(source, R.id.textViewSunDirectionTitle, "field 'tvSunDirectionTitle'", TextView.class);
      target.textViewTimeTitle = finder.findRequiredViewAsType(source, R.id.textViewTimeTitle, "field 'textViewTimeTitle'", TextView.class);
      target.tvArrivalTime = finder.findRequiredViewAsType(source, R.id.textViewArrivalTime, "field 'tvArrivalTime'", TextView.class);
      target.tvBusType = finder.findRequiredViewAsType(source, R.id.textViewBusType, "field 'tvBusType'", TextView.class);
      target.tvBusTypeTitle = finder.findRequiredViewAsType(source, R.id.textViewBusTypeTitle, "field 'tvBusTypeTitle'", TextView.class);
      // The view with this id must be the androidx Toolbar or a subclass of it, or the cast check
      // fails.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      target.durationTitle = finder.findRequiredViewAsType(source, R.id.textViewDurationTitle, "field 'durationTitle'", TextView.class);
      target.arrivalTitle = finder.findRequiredViewAsType(source, R.id.textViewArrivalTimeTitle, "field 'arrivalTitle'", TextView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder fails here instead of quietly succeeding, because the
      // first call cleared the target reference at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is cleared, so the fragment keeps no reference to views
      // of a layout being torn down. A field added to the constructor needs a matching line here.
      target.feature1 = null;
      target.feature2 = null;
      target.feature3 = null;
      target.feature4 = null;
      target.feature5 = null;
      target.feature6 = null;
      target.tvFirmName = null;
      target.tvFirmNameTitle = null;
      target.tvTo = null;
      target.textViewToTitle = null;
      target.tvFrom = null;
      target.textViewFromTitle = null;
      target.tvDuration = null;
      target.tvInfo = null;
      target.tvRouteInfoTitle = null;
      target.tvSeatType = null;
      target.textViewSeatTypeTitle = null;
      target.tvPrice = null;
      target.tvPriceTitle = null;
      target.tvRouteName = null;
      target.tvJourneyNameTitle = null;
      target.tvTime = null;
      target.tvSunDirection = null;
      target.tvSunDirectionTitle = null;
      target.textViewTimeTitle = null;
      target.tvArrivalTime = null;
      target.tvBusType = null;
      target.tvBusTypeTitle = null;
      target.toolbar = null;
      target.durationTitle = null;
      target.arrivalTitle = null;
      target.scrollView = null;

      // Cleared last, so the check above catches repeat calls and the unbinder drops its own hold
      // on the fragment.
      this.target = null;
    }
  }
}
