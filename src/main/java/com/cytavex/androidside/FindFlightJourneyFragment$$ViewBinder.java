/*
 * Looks up each view the flight search fragment needs by resource ID and stores it in the
 * fragment's package-visible fields. It also attaches debouncing click listeners that forward
 * clicks on five of those views to fragment methods. bind casts the target and hands off to
 * createUnbinder, which gets Resources from the source's context and builds a FragmentUnbinder.
 * That unbinder's constructor does all the binding and also loads the seciniz string. The unbinder
 * keeps its own references to the five clickable views, so unbind can detach their listeners after
 * it nulls every bound field on the fragment.
 */
package com.cytavex.androidside;

import android.content.res.Resources;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * T is any FindFlightJourneyFragment subtype, so the same binder fills fields declared on the base
 * fragment class.
 */
public class FindFlightJourneyFragment$$ViewBinder<T extends FindFlightJourneyFragment> implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast is unchecked and only fails later, at the first field assignment, if target is not
    // a FindFlightJourneyFragment.
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target,
      Object source) {
    // Resources come from the source's context, not from the target, so string lookups work before
    // the fragment itself has any view state.
    Resources res = finder.getContext(source).getResources();
    return new FragmentUnbinder<>(target, finder, source, res);
  }

  /**
   * Owns the binding between one fragment instance and its views from construction until unbind;
   * the target field doubles as the "still bound" flag.
   */
  protected static class FragmentUnbinder<T extends FindFlightJourneyFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Kept separately from the fragment's fields because unbind nulls those fields first and still
     * needs these views to clear their click listeners.
     */
    private View classWrapperView;

    private View transferWrapperView;

    private View passengerWrapperView;

    private View searchFlightView;

    private View switchImageView;

    protected FragmentUnbinder(final T target, Finder finder, Object source, Resources res) {
      this.target = target;

      View view;
      // A required lookup fails with an exception carrying the quoted field description when the
      // ID is missing or the view has another type, so a layout lacking any of these IDs cannot
      // bind at all.
      target.segmentedGroup = finder.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
      target.radioButtonOneWay = finder.findRequiredViewAsType(source, R.id.radio_button_one_way, "field 'radioButtonOneWay'", RadioButton.class);
      target.radioButtonReturn = finder.findRequiredViewAsType(source, R.id.radio_button_return, "field 'radioButtonReturn'", RadioButton.class);
      target.fromWrapperLayout = finder.findRequiredViewAsType(source, R.id.from_wrapper_layout, "field 'fromWrapperLayout'", LinearLayout.class);
      target.tvFromAirline = finder.findRequiredViewAsType(source, R.id.from_airline, "field 'tvFromAirline'", TextView.class);
      target.toWrapperLayout = finder.findRequiredViewAsType(source, R.id.to_wrapper_layout, "field 'toWrapperLayout'", LinearLayout.class);
      target.tvToAirline = finder.findRequiredViewAsType(source, R.id.to_airline, "field 'tvToAirline'", TextView.class);
      target.fromDateWrapperLAyout = finder.findRequiredViewAsType(source, R.id.from_date, "field 'fromDateWrapperLAyout'", TextInputLayout.class);
      target.tvFromDateNumber = finder.findRequiredViewAsType(source, R.id.from_date_number, "field 'tvFromDateNumber'", TextView.class);
      target.tvFromDateMonth = finder.findRequiredViewAsType(source, R.id.from_date_month, "field 'tvFromDateMonth'", TextView.class);
      target.tvFromDateDay = finder.findRequiredViewAsType(source, R.id.from_date_day, "field 'tvFromDateDay'", TextView.class);
      target.toDateWrapperLayout = finder.findRequiredViewAsType(source, R.id.to_date, "field 'toDateWrapperLayout'", TextInputLayout.class);
      target.tvToDateNumber = finder.findRequiredViewAsType(source, R.id.to_date_number, "field 'tvToDateNumber'", TextView.class);
      target.tvToDateMonth = finder.findRequiredViewAsType(source, R.id.to_date_mounth, "field 'tvToDateMonth'", TextView.class);
      target.tvToDateDay = finder.findRequiredViewAsType(source, R.id.to_date_day, "field 'tvToDateDay'", TextView.class);
      // Views that also get a click listener are fetched untyped first, so the same View can be
      // stored, cast to the field's type and wired to a method; the description names both the
      // field and the method for the error message.
      view = finder.findRequiredView(source, R.id.passenger_icon_text, "field 'passengerWrapperLayout' and method 'onPassengerCount'");
      target.passengerWrapperLayout = (LinearLayout) finder.castView(view, R.id.passenger_icon_text, "field 'passengerWrapperLayout'");
      passengerWrapperView = view;
      // The listener calls through the final target captured at construction, not through
      // this.target, so it keeps working on that fragment until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onPassengerCount();
        }
      });
      view = finder.findRequiredView(source, R.id.class_icon_text, "field 'classWrapperLayout' and method 'onPassengerClassClick'");
      target.classWrapperLayout = (LinearLayout) finder.castView(view, R.id.class_icon_text, "field 'classWrapperLayout'");
      classWrapperView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onPassengerClassClick();
        }
      });
      view = finder.findRequiredView(source, R.id.transfer_icon_text, "field 'transferWrapperLayout' and method 'onTransferClick'");
      target.transferWrapperLayout = (LinearLayout) finder.castView(view, R.id.transfer_icon_text, "field 'transferWrapperLayout'");
      transferWrapperView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onTransferClick();
        }
      });
      target.tvPassengerCount = finder.findRequiredViewAsType(source, R.id.passenger_count, "field 'tvPassengerCount'", TextView.class);
      target.tvPassengerClass = finder.findRequiredViewAsType(source, R.id.passenger_class, "field 'tvPassengerClass'", TextView.class);
      target.tvTransferText = finder.findRequiredViewAsType(source, R.id.transfer_text, "field 'tvTransferText'", TextView.class);
      view = finder.findRequiredView(source, R.id.search_flight, "field 'tvSearchFlight' and method 'onSearchClick'");
      target.tvSearchFlight = (TextView) finder.castView(view, R.id.search_flight, "field 'tvSearchFlight'");
      searchFlightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onSearchClick();
        }
      });
      // from1 and to1 are bound only as plain TextViews; the fragment uses their visibility to
      // tell whether a route-switch animation is running.
      target.from1 = finder.findRequiredViewAsType(source, R.id.nereden, "field 'from1'", TextView.class);
      target.to1 = finder.findRequiredViewAsType(source, R.id.nereye, "field 'to1'", TextView.class);
      view = finder.findRequiredView(source, R.id.imageButtonSwitch, "field 'switchImage' and method 'switchView'");
      target.switchImage = (ImageView) finder.castView(view, R.id.imageButtonSwitch, "field 'switchImage'");
      switchImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.switchView();
        }
      });
      // Resolved once at bind time from the source's resources, so the fragment's seciniz value
      // does not follow a later configuration change unless the fragment is bound again.
      target.seciniz = res.getString(R.string.seciniz);
    }

    /**
     * Nulls every view field on the fragment, then detaches and drops the five click listeners,
     * then clears target; after this the fragment must not touch its view fields.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice on one unbinder throws here instead of failing on the already-nulled
      // view references below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.segmentedGroup = null;
      target.radioButtonOneWay = null;
      target.radioButtonReturn = null;
      target.fromWrapperLayout = null;
      target.tvFromAirline = null;
      target.toWrapperLayout = null;
      target.tvToAirline = null;
      target.fromDateWrapperLAyout = null;
      target.tvFromDateNumber = null;
      target.tvFromDateMonth = null;
      target.tvFromDateDay = null;
      target.toDateWrapperLayout = null;
      target.tvToDateNumber = null;
      target.tvToDateMonth = null;
      target.tvToDateDay = null;
      target.passengerWrapperLayout = null;
      target.classWrapperLayout = null;
      target.transferWrapperLayout = null;
      target.tvPassengerCount = null;
      target.tvPassengerClass = null;
      target.tvTransferText = null;
      target.tvSearchFlight = null;
      target.from1 = null;
      target.to1 = null;
      target.switchImage = null;

      // Detaching the listeners releases the anonymous classes that hold the fragment, so the
      // views no longer keep it reachable.
      passengerWrapperView.setOnClickListener(null);
      passengerWrapperView = null;
      classWrapperView.setOnClickListener(null);
      classWrapperView = null;
      transferWrapperView.setOnClickListener(null);
      transferWrapperView = null;
      searchFlightView.setOnClickListener(null);
      searchFlightView = null;
      switchImageView.setOnClickListener(null);
      switchImageView = null;

      this.target = null;
    }
  }
}
