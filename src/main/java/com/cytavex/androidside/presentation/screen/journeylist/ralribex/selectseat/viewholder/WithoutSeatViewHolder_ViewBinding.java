/*
 * Connects the WithoutSeatViewHolder layout to its holder. The constructor finds each required
 * view by id and stores it in the holder's field. For the five clickable views it also attaches a
 * debouncing listener that calls the matching holder method, and keeps the view in its own fields
 * so unbind() can detach those listeners after clearing the holder's fields. The price button and
 * the next arrow both call nextTicketScreen(), so either one confirms and selects the fare.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class WithoutSeatViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() clears this first, so a second call is detected and rejected.
   */
  public WithoutSeatViewHolder target;

  /**
   * This and the four fields below hold the clickable views only so unbind() can remove their
   * listeners, because the holder's fields are nulled before that step.
   */
  public View viewDradeLorContainer;

  public View viewReductionTicketCount;

  public View viewIncreaseTicketCount;

  public View viewPriceButton;

  public View viewNextButton;

  public WithoutSeatViewHolder_ViewBinding(final WithoutSeatViewHolder target, View source) {
    this.target = target;

    View view;
    target.mainContainerWithoutSeatSelection = Utils.findRequiredViewAsType(source, R.id.without_seat_selection_container, "field 'mainContainerWithoutSeatSelection'", ConstraintLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // given a listener. The lookup throws if the id is missing from source, and the cast throws if
    // the type differs.
    view = Utils.findRequiredView(source, R.id.bus_journey_branded_fare_container, "field 'galdaVikDradeLorContainer' and method 'selectDradeLorContainer'");
    target.galdaVikDradeLorContainer = Utils.castView(view, R.id.bus_journey_branded_fare_container, "field 'galdaVikDradeLorContainer'", LinearLayout.class);
    viewDradeLorContainer = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession. A container
    // tap selects the fare without confirming tickets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDradeLorContainer();
      }
    });
    target.titleDradeLor = Utils.findRequiredViewAsType(source, R.id.branded_fare_title, "field 'titleDradeLor'", CytavexTextView.class);
    target.changeTitleDradeLor = Utils.findRequiredViewAsType(source, R.id.branded_fare_change_title, "field 'changeTitleDradeLor'", CytavexTextView.class);
    target.cancellationTitleDradeLor = Utils.findRequiredViewAsType(source, R.id.branded_fare_cancellation_title, "field 'cancellationTitleDradeLor'", CytavexTextView.class);
    target.ticketCountLayout = Utils.findRequiredViewAsType(source, R.id.ticket_count_layout, "field 'ticketCountLayout'", LinearLayout.class);
    target.ticketCountTitle = Utils.findRequiredViewAsType(source, R.id.branded_fare_ticket_count, "field 'ticketCountTitle'", CytavexTextView.class);
    view = Utils.findRequiredView(source, R.id.branded_fare_reduction_ticket_button, "field 'reductionTicketCountButton' and method 'reductionTicketCount'");
    target.reductionTicketCountButton = Utils.castView(view, R.id.branded_fare_reduction_ticket_button, "field 'reductionTicketCountButton'", ImageButton.class);
    viewReductionTicketCount = view;
    // The reduction and increase buttons each drive their own count handler in the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reductionTicketCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.branded_fare_increase_ticket_button, "field 'increaseTicketCountButton' and method 'increaseTicketCount'");
    target.increaseTicketCountButton = Utils.castView(view, R.id.branded_fare_increase_ticket_button, "field 'increaseTicketCountButton'", ImageButton.class);
    viewIncreaseTicketCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseTicketCount();
      }
    });
    // Wired the same way as nextButton below; both route to nextTicketScreen().
    view = Utils.findRequiredView(source, R.id.branded_fare_price_button, "field 'priceButton' and method 'nextTicketScreen'");
    target.priceButton = Utils.castView(view, R.id.branded_fare_price_button, "field 'priceButton'", LinearLayout.class);
    viewPriceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextTicketScreen();
      }
    });
    target.titlePriceButton = Utils.findRequiredViewAsType(source, R.id.branded_fare_price_button_title, "field 'titlePriceButton'", CytavexTextView.class);
    target.fractionTitlePriceButton = Utils.findRequiredViewAsType(source, R.id.branded_fare_price_button_fraction_title, "field 'fractionTitlePriceButton'", CytavexTextView.class);
    view = Utils.findRequiredView(source, R.id.branded_fare_price_next_button, "field 'nextButton' and method 'nextTicketScreen'");
    target.nextButton = Utils.castView(view, R.id.branded_fare_price_next_button, "field 'nextButton'", CytavexImageView.class);
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextTicketScreen();
      }
    });
    // Bound as a plain View with no cast, because the holder field is typed View.
    target.unSelectedView = Utils.findRequiredView(source, R.id.unselect_view, "field 'unSelectedView'");
  }

  @Override
  public void unbind() {
    WithoutSeatViewHolder target = this.target;
    // Fails on a second unbind rather than dereferencing the view fields nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainerWithoutSeatSelection = null;
    target.galdaVikDradeLorContainer = null;
    target.titleDradeLor = null;
    target.changeTitleDradeLor = null;
    target.cancellationTitleDradeLor = null;
    target.ticketCountLayout = null;
    target.ticketCountTitle = null;
    target.reductionTicketCountButton = null;
    target.increaseTicketCountButton = null;
    target.priceButton = null;
    target.titlePriceButton = null;
    target.fractionTitlePriceButton = null;
    target.nextButton = null;
    target.unSelectedView = null;

    // Removing the listeners stops the views from keeping the holder reachable through the
    // anonymous click classes, which capture target.
    viewDradeLorContainer.setOnClickListener(null);
    viewDradeLorContainer = null;
    viewReductionTicketCount.setOnClickListener(null);
    viewReductionTicketCount = null;
    viewIncreaseTicketCount.setOnClickListener(null);
    viewIncreaseTicketCount = null;
    viewPriceButton.setOnClickListener(null);
    viewPriceButton = null;
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
  }
}
