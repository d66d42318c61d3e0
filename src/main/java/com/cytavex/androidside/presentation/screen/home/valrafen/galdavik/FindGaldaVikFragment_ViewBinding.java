/*
 * Binds the fragment's journey search views, looked up under the find_bus_journey ids, and routes
 * their clicks to the fragment. The constructor works in the same order as the base binding
 * pattern: super first, then required lookups and debounced listeners. It keeps each clickable
 * view in a click-target field until unbind. unbind clears the fragment's fields and every
 * listener, then calls the base unbind, and throws if called again.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.galdavik;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindGaldaVikFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses the null value as its already-cleared
   * marker.
   */
  public FindGaldaVikFragment target;

  public View swapClickTarget;

  public View todayClickTarget;

  public View tomorrowClickTarget;

  public View fromWhereClickTarget;

  public View toWhereClickTarget;

  public View departureDateClickTarget;

  public View findClickTarget;

  /**
   * Any missing id or wrong view type in source makes the Utils lookup throw IllegalStateException
   * during construction.
   */
  public FindGaldaVikFragment_ViewBinding(final FindGaldaVikFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fromWhereTextView = Utils.findRequiredViewAsType(source, R.id.find_bus_journey_from_where_textView, "field 'fromWhereTextView'", CytavexTextView.class);
    target.toWhereTextView = Utils.findRequiredViewAsType(source, R.id.find_bus_journey_to_where_textView, "field 'toWhereTextView'", CytavexTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.find_bus_journey_swap_imageView, "field 'swapImageView' and method 'clickSwap'");
    target.swapImageView = Utils.castView(view, R.id.find_bus_journey_swap_imageView, "field 'swapImageView'", CytavexImageView.class);
    swapClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSwap();
      }
    });
    // Departure date is shown in one text view here, with today and tomorrow buttons beside it as
    // separate click targets.
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.find_bus_journey_departure_date_textView, "field 'departureDateTextView'", CytavexTextView.class);
    // The today button is both stored as a CytavexButton field and given a listener calling
    // clickToday; the tomorrow button below follows the same pattern with clickTomorrow.
    view = Utils.findRequiredView(source, R.id.find_bus_journey_departure_today_button, "field 'todayButton' and method 'clickToday'");
    target.todayButton = Utils.castView(view, R.id.find_bus_journey_departure_today_button, "field 'todayButton'", CytavexButton.class);
    todayClickTarget = view;
    // Debounced like the other listeners, so a rapid second tap on any debounced view is ignored
    // until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_bus_journey_departure_tomorrow_button, "field 'tomorrowButton' and method 'clickTomorrow'");
    target.tomorrowButton = Utils.castView(view, R.id.find_bus_journey_departure_tomorrow_button, "field 'tomorrowButton'", CytavexButton.class);
    tomorrowClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickTomorrow();
      }
    });
    // Method-only bindings: the fragment gets no field for these containers, only the click
    // behaviour.
    view = Utils.findRequiredView(source, R.id.find_bus_journey_from_where_layout, "method 'clickFromWhere'");
    fromWhereClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickFromWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_bus_journey_to_where_layout, "method 'clickToWhere'");
    toWhereClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickToWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_bus_journey_departure_date_layout, "method 'clickDepartureDate'");
    departureDateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickDepartureDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_bus_journey_find_button, "method 'clickFindGaldaVik'");
    findClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickFindGaldaVik();
      }
    });
  }

  @Override
  public void unbind() {
    FindGaldaVikFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromWhereTextView = null;
    target.toWhereTextView = null;
    target.swapImageView = null;
    target.departureDateTextView = null;
    target.todayButton = null;
    target.tomorrowButton = null;

    // All the click targets are non-null here because the constructor set each one, so removing
    // the listeners cannot fail.
    swapClickTarget.setOnClickListener(null);
    swapClickTarget = null;
    todayClickTarget.setOnClickListener(null);
    todayClickTarget = null;
    tomorrowClickTarget.setOnClickListener(null);
    tomorrowClickTarget = null;
    fromWhereClickTarget.setOnClickListener(null);
    fromWhereClickTarget = null;
    toWhereClickTarget.setOnClickListener(null);
    toWhereClickTarget = null;
    departureDateClickTarget.setOnClickListener(null);
    departureDateClickTarget = null;
    findClickTarget.setOnClickListener(null);
    findClickTarget = null;

    // Inherited bindings are cleared only after this class's own.
    super.unbind();
  }
}
