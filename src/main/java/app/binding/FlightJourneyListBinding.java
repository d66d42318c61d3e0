/*
 * Connects the flight journey list layout to typed fields. inflate builds the tree from
 * R.layout.flight_journey_list and passes its root to bind. bind fetches 26 views by id in a fixed
 * order, stops with a NullPointerException at the first one absent, and passes them with the root
 * to the constructor. Two included layouts are exposed as nested binding objects built by their
 * own bind methods rather than as views. Every field is final, so a new view tree needs a fresh
 * inflate or bind.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.presentation.widget.HorizontalNestedScrollView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSelectedFlightJourneyItem;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FlightJourneyListBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods apply; bind assigns it without casting to any
   * subclass.
   */
  public final View backgroundWhite;

  public final CytavexRecyclerView galdaVikBannerRecyclerView;

  public final CytavexTextView flightInfoLayoutDepartureDateTextView;

  public final AppBarLayout flightJourneyListAppBarLayout;

  public final CoordinatorLayout flightJourneyListCoordinatorLayout;

  /**
   * A binding object rather than a View; views of the included day-selection layout are reached
   * through it, not through findViewById on this root.
   */
  public final JourneyDaySelectionBinding flightJourneyListDaySelectionLayout;

  public final ConstraintLayout flightJourneyListQuickFilterLayout;

  public final CytavexQuickFilterOtherFiltersLayout flightJourneyListQuickFilterOrderLayout;

  public final CytavexQuickFilterOrderLayout flightJourneyListQuickFilterOtherFiltersLayout;

  public final CytavexRecyclerView flightJourneyListQuickFilterRecyclerView;

  /**
   * A custom horizontal scroll view; the implicit cast in bind requires the layout to use this
   * class or a subclass under this id.
   */
  public final HorizontalNestedScrollView flightJourneyListQuickFilterScrollView;

  public final CytavexRecyclerView flightJourneyListRecyclerView;

  public final NestedScrollView flightJourneyListScrollview;

  /**
   * Also a binding object, created by DateSelectionBinding.bind from the view found under the
   * two-day selection id.
   */
  public final DateSelectionBinding flightJourneyListTwoDaySelectionLayout;

  public final ExpandableLayout flightJourneySelectedOutboundFlightExpandableLayout;

  public final CytavexSelectedFlightJourneyItem flightJourneySelectedOutboundFlightLayout;

  public final ConstraintLayout flightJourneySelectionInfoLayout;

  public final LinearLayout flightJourneySelectionLayout;

  public final CytavexViewPager imageSlider;

  public final LinearLayout imageSliderContainer;

  public final TabLayout indicator;

  public final CytavexImageView selectionLabelArrowImageView;

  public final CytavexTextView selectionLabelTextView;

  /**
   * Required like every other field: bind throws if token_error_container is absent from the
   * layout.
   */
  public final FrameLayout tokenErrorContainer;

  public final CytavexToolbar toolbar;

  public final ConstraintLayout toolbarLayout;

  /**
   * Only stores the references and checks nothing, so code that calls it directly instead of
   * through bind must supply non-null views itself.
   */
  public FlightJourneyListBinding(ConstraintLayout rootView,
      View backgroundWhite, CytavexRecyclerView galdaVikBannerRecyclerView,
      CytavexTextView flightInfoLayoutDepartureDateTextView,
      AppBarLayout flightJourneyListAppBarLayout,
      CoordinatorLayout flightJourneyListCoordinatorLayout,
      JourneyDaySelectionBinding flightJourneyListDaySelectionLayout,
      ConstraintLayout flightJourneyListQuickFilterLayout,
      CytavexQuickFilterOtherFiltersLayout flightJourneyListQuickFilterOrderLayout,
      CytavexQuickFilterOrderLayout flightJourneyListQuickFilterOtherFiltersLayout,
      CytavexRecyclerView flightJourneyListQuickFilterRecyclerView,
      HorizontalNestedScrollView flightJourneyListQuickFilterScrollView,
      CytavexRecyclerView flightJourneyListRecyclerView,
      NestedScrollView flightJourneyListScrollview,
      DateSelectionBinding flightJourneyListTwoDaySelectionLayout,
      ExpandableLayout flightJourneySelectedOutboundFlightExpandableLayout,
      CytavexSelectedFlightJourneyItem flightJourneySelectedOutboundFlightLayout,
      ConstraintLayout flightJourneySelectionInfoLayout,
      LinearLayout flightJourneySelectionLayout, CytavexViewPager imageSlider,
      LinearLayout imageSliderContainer, TabLayout indicator,
      CytavexImageView selectionLabelArrowImageView,
      CytavexTextView selectionLabelTextView,
      FrameLayout tokenErrorContainer, CytavexToolbar toolbar,
      ConstraintLayout toolbarLayout) {
    // The assignments mirror the parameter list one to one. Adding a view means changing the
    // field, this parameter list, the lookup and the constructor call in bind, all in step.
    this.rootView = rootView;
    this.backgroundWhite = backgroundWhite;
    this.galdaVikBannerRecyclerView = galdaVikBannerRecyclerView;
    this.flightInfoLayoutDepartureDateTextView = flightInfoLayoutDepartureDateTextView;
    this.flightJourneyListAppBarLayout = flightJourneyListAppBarLayout;
    this.flightJourneyListCoordinatorLayout = flightJourneyListCoordinatorLayout;
    this.flightJourneyListDaySelectionLayout = flightJourneyListDaySelectionLayout;
    this.flightJourneyListQuickFilterLayout = flightJourneyListQuickFilterLayout;
    this.flightJourneyListQuickFilterOrderLayout = flightJourneyListQuickFilterOrderLayout;
    this.flightJourneyListQuickFilterOtherFiltersLayout = flightJourneyListQuickFilterOtherFiltersLayout;
    this.flightJourneyListQuickFilterRecyclerView = flightJourneyListQuickFilterRecyclerView;
    this.flightJourneyListQuickFilterScrollView = flightJourneyListQuickFilterScrollView;
    this.flightJourneyListRecyclerView = flightJourneyListRecyclerView;
    this.flightJourneyListScrollview = flightJourneyListScrollview;
    this.flightJourneyListTwoDaySelectionLayout = flightJourneyListTwoDaySelectionLayout;
    this.flightJourneySelectedOutboundFlightExpandableLayout = flightJourneySelectedOutboundFlightExpandableLayout;
    this.flightJourneySelectedOutboundFlightLayout = flightJourneySelectedOutboundFlightLayout;
    this.flightJourneySelectionInfoLayout = flightJourneySelectionInfoLayout;
    this.flightJourneySelectionLayout = flightJourneySelectionLayout;
    this.imageSlider = imageSlider;
    this.imageSliderContainer = imageSliderContainer;
    this.indicator = indicator;
    this.selectionLabelArrowImageView = selectionLabelArrowImageView;
    this.selectionLabelTextView = selectionLabelTextView;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot turn the root's layout_ attributes into layout params,
   * so the caller sets them when it adds the view.
   */
  public static FlightJourneyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true, parent is
   * dereferenced for addView.
   */
  public static FlightJourneyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params of parent's
    // type from the root's XML attributes. The attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.flight_journey_list, parent, false);
    if (attachToParent) {
      // The view joins parent before bind runs, so if bind throws, parent still holds the newly
      // inflated view.
      parent.addView(root);
    }
    // All id checks live in bind, so both inflate overloads fail exactly as a direct bind call
    // would on a layout lacking a view.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FlightJourneyListBinding bind(View rootView) {
    // Order matters for error reports: lookups stop at the first absent id. If both
    // background_white and toolbar were missing, the message would name only background_white.
    View backgroundWhite = rootView.findViewById(R.id.background_white);
    if (backgroundWhite == null) {
      throw missingView(rootView, R.id.background_white);
    }
    CytavexRecyclerView galdaVikBannerRecyclerView = rootView.findViewById(R.id.galda_vik_banner_recycler_view);
    if (galdaVikBannerRecyclerView == null) {
      throw missingView(rootView, R.id.galda_vik_banner_recycler_view);
    }
    // findViewById is generic, so the cast to the custom text view type happens at this
    // assignment. A view of another class under this id throws ClassCastException rather than
    // counting as missing.
    CytavexTextView flightInfoLayoutDepartureDateTextView = rootView.findViewById(R.id.flight_info_layout_departure_date_textView);
    if (flightInfoLayoutDepartureDateTextView == null) {
      throw missingView(rootView, R.id.flight_info_layout_departure_date_textView);
    }
    AppBarLayout flightJourneyListAppBarLayout = rootView.findViewById(R.id.flight_journey_list_appBarLayout);
    if (flightJourneyListAppBarLayout == null) {
      throw missingView(rootView, R.id.flight_journey_list_appBarLayout);
    }
    CoordinatorLayout flightJourneyListCoordinatorLayout = rootView.findViewById(R.id.flight_journey_list_coordinator_layout);
    if (flightJourneyListCoordinatorLayout == null) {
      throw missingView(rootView, R.id.flight_journey_list_coordinator_layout);
    }
    // The included layout is fetched as a plain View first, so its absence is reported here under
    // the include's id before any nested binding is attempted.
    View flightJourneyListDaySelectionLayoutView = rootView.findViewById(R.id.flight_journey_list_day_selection_layout);
    if (flightJourneyListDaySelectionLayoutView == null) {
      throw missingView(rootView, R.id.flight_journey_list_day_selection_layout);
    }
    // Whatever JourneyDaySelectionBinding.bind requires of the included layout's children is
    // enforced inside that method; up to here, only the included root is known to exist.
    JourneyDaySelectionBinding flightJourneyListDaySelectionLayout = JourneyDaySelectionBinding.bind(flightJourneyListDaySelectionLayoutView);
    ConstraintLayout flightJourneyListQuickFilterLayout = rootView.findViewById(R.id.flight_journey_list_quick_filter_layout);
    if (flightJourneyListQuickFilterLayout == null) {
      throw missingView(rootView, R.id.flight_journey_list_quick_filter_layout);
    }
    CytavexQuickFilterOtherFiltersLayout flightJourneyListQuickFilterOrderLayout = rootView.findViewById(R.id.flight_journey_list_quick_filter_order_layout);
    if (flightJourneyListQuickFilterOrderLayout == null) {
      throw missingView(rootView, R.id.flight_journey_list_quick_filter_order_layout);
    }
    CytavexQuickFilterOrderLayout flightJourneyListQuickFilterOtherFiltersLayout = rootView.findViewById(R.id.flight_journey_list_quick_filter_other_filters_layout);
    if (flightJourneyListQuickFilterOtherFiltersLayout == null) {
      throw missingView(rootView, R.id.flight_journey_list_quick_filter_other_filters_layout);
    }
    CytavexRecyclerView flightJourneyListQuickFilterRecyclerView = rootView.findViewById(R.id.flight_journey_list_quick_filter_recyclerView);
    if (flightJourneyListQuickFilterRecyclerView == null) {
      throw missingView(rootView, R.id.flight_journey_list_quick_filter_recyclerView);
    }
    HorizontalNestedScrollView flightJourneyListQuickFilterScrollView = rootView.findViewById(R.id.flight_journey_list_quick_filter_scroll_view);
    if (flightJourneyListQuickFilterScrollView == null) {
      throw missingView(rootView, R.id.flight_journey_list_quick_filter_scroll_view);
    }
    CytavexRecyclerView flightJourneyListRecyclerView = rootView.findViewById(R.id.flight_journey_list_recyclerView);
    if (flightJourneyListRecyclerView == null) {
      throw missingView(rootView, R.id.flight_journey_list_recyclerView);
    }
    NestedScrollView flightJourneyListScrollview = rootView.findViewById(R.id.flight_journey_list_scrollview);
    if (flightJourneyListScrollview == null) {
      throw missingView(rootView, R.id.flight_journey_list_scrollview);
    }
    // Same two steps as for the day selection: a null check on the included root, then wrapping by
    // DateSelectionBinding.bind on the next line.
    View flightJourneyListTwoDaySelectionLayoutView = rootView.findViewById(R.id.flight_journey_list_two_day_selection_layout);
    if (flightJourneyListTwoDaySelectionLayoutView == null) {
      throw missingView(rootView, R.id.flight_journey_list_two_day_selection_layout);
    }
    DateSelectionBinding flightJourneyListTwoDaySelectionLayout = DateSelectionBinding.bind(flightJourneyListTwoDaySelectionLayoutView);
    ExpandableLayout flightJourneySelectedOutboundFlightExpandableLayout = rootView.findViewById(R.id.flight_journey_selected_outbound_flight_expandableLayout);
    if (flightJourneySelectedOutboundFlightExpandableLayout == null) {
      throw missingView(rootView, R.id.flight_journey_selected_outbound_flight_expandableLayout);
    }
    CytavexSelectedFlightJourneyItem flightJourneySelectedOutboundFlightLayout = rootView.findViewById(R.id.flight_journey_selected_outbound_flight_layout);
    if (flightJourneySelectedOutboundFlightLayout == null) {
      throw missingView(rootView, R.id.flight_journey_selected_outbound_flight_layout);
    }
    ConstraintLayout flightJourneySelectionInfoLayout = rootView.findViewById(R.id.flight_journey_selection_info_layout);
    if (flightJourneySelectionInfoLayout == null) {
      throw missingView(rootView, R.id.flight_journey_selection_info_layout);
    }
    LinearLayout flightJourneySelectionLayout = rootView.findViewById(R.id.flight_journey_selection_layout);
    if (flightJourneySelectionLayout == null) {
      throw missingView(rootView, R.id.flight_journey_selection_layout);
    }
    // imageSlider, imageSliderContainer and indicator are each checked on their own, so removing
    // any one of them from the layout makes bind throw even though the others are found.
    CytavexViewPager imageSlider = rootView.findViewById(R.id.image_slider);
    if (imageSlider == null) {
      throw missingView(rootView, R.id.image_slider);
    }
    LinearLayout imageSliderContainer = rootView.findViewById(R.id.image_slider_container);
    if (imageSliderContainer == null) {
      throw missingView(rootView, R.id.image_slider_container);
    }
    TabLayout indicator = rootView.findViewById(R.id.indicator);
    if (indicator == null) {
      throw missingView(rootView, R.id.indicator);
    }
    CytavexImageView selectionLabelArrowImageView = rootView.findViewById(R.id.selection_label_arrow_imageView);
    if (selectionLabelArrowImageView == null) {
      throw missingView(rootView, R.id.selection_label_arrow_imageView);
    }
    CytavexTextView selectionLabelTextView = rootView.findViewById(R.id.selection_label_textView);
    if (selectionLabelTextView == null) {
      throw missingView(rootView, R.id.selection_label_textView);
    }
    FrameLayout tokenErrorContainer = rootView.findViewById(R.id.token_error_container);
    if (tokenErrorContainer == null) {
      throw missingView(rootView, R.id.token_error_container);
    }
    // findViewById returns the first view with a matching id in its walk of the tree. If an id
    // were repeated, for instance inside an included layout, this field would hold whichever view
    // came first.
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    ConstraintLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
    if (toolbarLayout == null) {
      throw missingView(rootView, R.id.toolbar_layout);
    }
    // The root is cast only after every lookup succeeds, so a root of another type passes all 26
    // checks and then fails here with ClassCastException.
    return new FlightJourneyListBinding((ConstraintLayout) rootView, backgroundWhite, galdaVikBannerRecyclerView, flightInfoLayoutDepartureDateTextView, flightJourneyListAppBarLayout, flightJourneyListCoordinatorLayout, flightJourneyListDaySelectionLayout, flightJourneyListQuickFilterLayout, flightJourneyListQuickFilterOrderLayout, flightJourneyListQuickFilterOtherFiltersLayout, flightJourneyListQuickFilterRecyclerView, flightJourneyListQuickFilterScrollView, flightJourneyListRecyclerView, flightJourneyListScrollview, flightJourneyListTwoDaySelectionLayout, flightJourneySelectedOutboundFlightExpandableLayout, flightJourneySelectedOutboundFlightLayout, flightJourneySelectionInfoLayout, flightJourneySelectionLayout, imageSlider, imageSliderContainer, indicator, selectionLabelArrowImageView, selectionLabelTextView, tokenErrorContainer, toolbar, toolbarLayout);
  }

  /**
   * Returns the exception instead of throwing it, so each call site reads throw missingView(...)
   * and the compiler treats that branch as ending.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName gives the package:type/entry form, so a missing toolbar yields a message
    // ending in :id/toolbar. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
