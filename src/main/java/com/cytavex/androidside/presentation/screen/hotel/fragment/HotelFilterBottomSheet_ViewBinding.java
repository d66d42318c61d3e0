/*
 * Connects a HotelFilterBottomSheet to its views with ButterKnife. The constructor resolves each
 * required id under the root view, casts it into the sheet's fields, and routes taps to matching
 * handler methods through debounced listeners. Those taps cover the close icon, the star and
 * customer-score options, the apply button, the two price containers and the clear controls. Every
 * view with a listener is also kept in a field of this binding, so unbind can detach it, including
 * the five views the sheet has no field for. unbind clears the sheet's view fields first and then
 * the listeners, and may run only once.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelFilterBottomSheet_ViewBinding implements Unbinder {
  /**
   * Sheet that receives the view references and the click callbacks. unbind sets this to null,
   * which is how a repeated unbind is detected.
   */
  public HotelFilterBottomSheet target;

  /**
   * Held so unbind can remove this view's click listener. Each bound field below has the same
   * role, one per view that has a listener, seventeen in all.
   */
  public View boundCloseBottomSheet;

  public View boundStarOne;

  public View boundStarTwo;

  public View boundStarThree;

  public View boundStarFour;

  public View boundStarFive;

  /**
   * The customer-score views go from zero straight to six. Each has its own id, field and handler,
   * matched by name, for example rating_hotel_customer_six to customerSix to onAverageSix.
   */
  public View boundCustomerZero;

  public View boundCustomerSix;

  public View boundCustomerSeven;

  public View boundCustomerEight;

  public View boundCustomerNine;

  public View boundApplyFilters;

  public View boundLowerContainer;

  public View boundHighestContainer;

  public View boundClearFilter;

  public View boundCleanAverageScore;

  public View boundCleanStars;

  /**
   * All lookups are required. A layout missing any of these ids, or holding one with the wrong
   * view type, makes construction fail instead of leaving a field null. The quoted text in each
   * call names the field or method for that failure.
   */
  public HotelFilterBottomSheet_ViewBinding(HotelFilterBottomSheet target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_room_info_bottom, "field 'toolbar'", ConstraintLayout.class);
    // Found untyped so the one view can be cast into toolbarImg and also carry the
    // closeBottomSheet listener, without a second lookup.
    view = Utils.findRequiredView(source, R.id.close_bottom_sheet_room_info_bottom, "field 'toolbarImg' and method 'closeBottomSheet'");
    target.toolbarImg = Utils.castView(view, R.id.close_bottom_sheet_room_info_bottom, "field 'toolbarImg'", CytavexImageView.class);
    boundCloseBottomSheet = view;
    // The debouncing listener ignores taps that arrive before the main thread has processed the
    // last handled tap, so a fast double tap calls closeBottomSheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBottomSheet();
      }
    });
    // Views bound to a field without a listener: this binding routes no taps from them. The
    // checkboxes, counts, price edit texts and request field follow this pattern up to the star
    // options.
    target.freeCancellableFilterCB = Utils.findRequiredViewAsType(source, R.id.filter_free_cancellable_checkbox, "field 'freeCancellableFilterCB'", CytavexCheckBox.class);
    target.freeCancellableCount = Utils.findRequiredViewAsType(source, R.id.filter_free_cancellable_count, "field 'freeCancellableCount'", CytavexTextView.class);
    target.populerFilters = Utils.findRequiredViewAsType(source, R.id.title_populer_filters, "field 'populerFilters'", CytavexTextView.class);
    target.availableSelectedDatesCB = Utils.findRequiredViewAsType(source, R.id.filter_available_selected_dates_checkbox, "field 'availableSelectedDatesCB'", CytavexCheckBox.class);
    target.availableSelectedDatesCount = Utils.findRequiredViewAsType(source, R.id.filter_selected_dates_count, "field 'availableSelectedDatesCount'", CytavexTextView.class);
    target.avaragePricePerNight = Utils.findRequiredViewAsType(source, R.id.title_hotel_avarage_price_per_night, "field 'avaragePricePerNight'", CytavexTextView.class);
    target.lowestPriceEdittext = Utils.findRequiredViewAsType(source, R.id.title_hotel_avarage_lowest_edittext, "field 'lowestPriceEdittext'", CytavexEditText.class);
    target.highestPriceEdittext = Utils.findRequiredViewAsType(source, R.id.title_hotel_avarage_highest_edittext, "field 'highestPriceEdittext'", CytavexEditText.class);
    // The field name requestChanger and the id requestedit differ. Renaming either one in the
    // layout or in the sheet must keep this lookup in step.
    target.requestChanger = Utils.findRequiredViewAsType(source, R.id.requestedit, "field 'requestChanger'", CytavexEditText.class);
    // The five star options each get a field and their own handler. Ids, fields and handlers
    // correspond by position, one through five, so a tap on rating_hotel_star_three reaches
    // onStarThree.
    view = Utils.findRequiredView(source, R.id.rating_hotel_star_one, "field 'starOne' and method 'onStarOne'");
    target.starOne = Utils.castView(view, R.id.rating_hotel_star_one, "field 'starOne'", CytavexTextView.class);
    boundStarOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_star_two, "field 'starTwo' and method 'onStarTwo'");
    target.starTwo = Utils.castView(view, R.id.rating_hotel_star_two, "field 'starTwo'", CytavexTextView.class);
    boundStarTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_star_three, "field 'starThree' and method 'onStarThree'");
    target.starThree = Utils.castView(view, R.id.rating_hotel_star_three, "field 'starThree'", CytavexTextView.class);
    boundStarThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_star_four, "field 'starFour' and method 'onStarFour'");
    target.starFour = Utils.castView(view, R.id.rating_hotel_star_four, "field 'starFour'", CytavexTextView.class);
    boundStarFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_star_five, "field 'starFive' and method 'onStarFive'");
    target.starFive = Utils.castView(view, R.id.rating_hotel_star_five, "field 'starFive'", CytavexTextView.class);
    boundStarFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarFive();
      }
    });
    // The customer-score options follow the same pattern as the stars: the view is cast into a
    // field and given a debounced listener that calls the handler paired with that score's name.
    view = Utils.findRequiredView(source, R.id.rating_hotel_customer_zero, "field 'customerZero' and method 'onAverageZero'");
    target.customerZero = Utils.castView(view, R.id.rating_hotel_customer_zero, "field 'customerZero'", CytavexTextView.class);
    boundCustomerZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAverageZero();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_customer_six, "field 'customerSix' and method 'onAverageSix'");
    target.customerSix = Utils.castView(view, R.id.rating_hotel_customer_six, "field 'customerSix'", CytavexTextView.class);
    boundCustomerSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAverageSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_customer_seven, "field 'customerSeven' and method 'onAverageSeven'");
    target.customerSeven = Utils.castView(view, R.id.rating_hotel_customer_seven, "field 'customerSeven'", CytavexTextView.class);
    boundCustomerSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAverageSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_customer_eight, "field 'customerEight' and method 'onAverageEight'");
    target.customerEight = Utils.castView(view, R.id.rating_hotel_customer_eight, "field 'customerEight'", CytavexTextView.class);
    boundCustomerEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAverageEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_hotel_customer_nine, "field 'customerNine' and method 'onAverageNine'");
    target.customerNine = Utils.castView(view, R.id.rating_hotel_customer_nine, "field 'customerNine'", CytavexTextView.class);
    boundCustomerNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAverageNine();
      }
    });
    // The four recycler views are bound to fields only, with no click routing. Their contents are
    // set up by the sheet, not here.
    target.recyclerPensionType = Utils.findRequiredViewAsType(source, R.id.recycler_view_hotel_pension_type, "field 'recyclerPensionType'", CytavexRecyclerView.class);
    target.recyclerFacilityFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_view_hotel_facility_features, "field 'recyclerFacilityFeatures'", CytavexRecyclerView.class);
    target.recyclerTowns = Utils.findRequiredViewAsType(source, R.id.recycler_view_hotel_town_type, "field 'recyclerTowns'", CytavexRecyclerView.class);
    target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_view_hotel_category, "field 'recyclerCategories'", CytavexRecyclerView.class);
    // The apply button is the last view that gets both a field and a listener. The views after it
    // get only a listener.
    view = Utils.findRequiredView(source, R.id.hotel_apply_filters_button, "field 'applyFilters' and method 'onClickApply'");
    target.applyFilters = Utils.castView(view, R.id.hotel_apply_filters_button, "field 'applyFilters'", CytavexButton.class);
    boundApplyFilters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApply();
      }
    });
    // The two price containers, the clear button and both clean controls have no field on the
    // sheet. Only this binding references them, which is why unbind detaches their listeners
    // through the bound fields.
    view = Utils.findRequiredView(source, R.id.title_hotel_avarage_lowest_container, "method 'onClickLower'");
    boundLowerContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLower();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_hotel_avarage_highest_container, "method 'onClickHighest'");
    boundHighestContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHighest();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_filter_button, "method 'onClear'");
    boundClearFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_hotel_customer_point_clean, "method 'onCleanAverageScore'");
    boundCleanAverageScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanAverageScore();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_hotel_stars_clean, "method 'onCleanStars'");
    boundCleanStars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanStars();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the target into a local before clearing it, so the sheet's fields can still be nulled
    // after the binding has marked itself unbound.
    HotelFilterBottomSheet target = this.target;
    // A second unbind sees the null left by the first call and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the twenty-six fields the constructor assigned on the sheet. The five
    // listener-only views have no sheet field to clear.
    target.toolbar = null;
    target.toolbarImg = null;
    target.freeCancellableFilterCB = null;
    target.freeCancellableCount = null;
    target.populerFilters = null;
    target.availableSelectedDatesCB = null;
    target.availableSelectedDatesCount = null;
    target.avaragePricePerNight = null;
    target.lowestPriceEdittext = null;
    target.highestPriceEdittext = null;
    target.requestChanger = null;
    target.starOne = null;
    target.starTwo = null;
    target.starThree = null;
    target.starFour = null;
    target.starFive = null;
    target.customerZero = null;
    target.customerSix = null;
    target.customerSeven = null;
    target.customerEight = null;
    target.customerNine = null;
    target.recyclerPensionType = null;
    target.recyclerFacilityFeatures = null;
    target.recyclerTowns = null;
    target.recyclerCategories = null;
    target.applyFilters = null;

    // Each listener captures the sheet passed to the constructor. Removing them, and dropping the
    // bound references, stops these views from calling into the sheet, or keeping it reachable,
    // after unbind.
    boundCloseBottomSheet.setOnClickListener(null);
    boundCloseBottomSheet = null;
    boundStarOne.setOnClickListener(null);
    boundStarOne = null;
    boundStarTwo.setOnClickListener(null);
    boundStarTwo = null;
    boundStarThree.setOnClickListener(null);
    boundStarThree = null;
    boundStarFour.setOnClickListener(null);
    boundStarFour = null;
    boundStarFive.setOnClickListener(null);
    boundStarFive = null;
    boundCustomerZero.setOnClickListener(null);
    boundCustomerZero = null;
    boundCustomerSix.setOnClickListener(null);
    boundCustomerSix = null;
    boundCustomerSeven.setOnClickListener(null);
    boundCustomerSeven = null;
    boundCustomerEight.setOnClickListener(null);
    boundCustomerEight = null;
    boundCustomerNine.setOnClickListener(null);
    boundCustomerNine = null;
    boundApplyFilters.setOnClickListener(null);
    boundApplyFilters = null;
    boundLowerContainer.setOnClickListener(null);
    boundLowerContainer = null;
    boundHighestContainer.setOnClickListener(null);
    boundHighestContainer = null;
    boundClearFilter.setOnClickListener(null);
    boundClearFilter = null;
    boundCleanAverageScore.setOnClickListener(null);
    boundCleanAverageScore = null;
    boundCleanStars.setOnClickListener(null);
    boundCleanStars = null;
  }
}
