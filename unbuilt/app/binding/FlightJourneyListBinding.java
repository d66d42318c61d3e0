package app.binding;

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

/**
 * Holds references to the views of the flight journey list screen, including two nested bindings
 * for the day and date selection areas. Those nested objects give access to their own views, not
 * to plain views.
 */
public final class FlightJourneyListBinding implements ViewBinding {
  /**
   * The screen's outermost container, returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final View backgroundWhite;

  public final CytavexRecyclerView galdaVikBannerRecyclerView;

  public final CytavexTextView flightInfoLayoutDepartureDateTextView;

  public final AppBarLayout flightJourneyListAppBarLayout;

  public final CoordinatorLayout flightJourneyListCoordinatorLayout;

  /**
   * This is a nested binding, not a view. Its own getRoot gives the included layout's top view.
   */
  public final JourneyDaySelectionBinding flightJourneyListDaySelectionLayout;

  public final ConstraintLayout flightJourneyListQuickFilterLayout;

  /**
   * The declared type of this field and of the next one is what callers receive, so any cast or
   * method call on them must match these widget classes as written.
   */
  public final CytavexQuickFilterOtherFiltersLayout flightJourneyListQuickFilterOrderLayout;

  public final CytavexQuickFilterOrderLayout flightJourneyListQuickFilterOtherFiltersLayout;

  public final CytavexRecyclerView flightJourneyListQuickFilterRecyclerView;

  public final HorizontalNestedScrollView flightJourneyListQuickFilterScrollView;

  public final CytavexRecyclerView flightJourneyListRecyclerView;

  public final NestedScrollView flightJourneyListScrollview;

  /**
   * This is also a nested binding, for the two-day date selection block. Reach its views through
   * its own fields.
   */
  public final DateSelectionBinding flightJourneyListTwoDaySelectionLayout;

  /**
   * Wraps the selected outbound flight item so that item can be shown or collapsed as a unit.
   */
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
   * Container reserved for showing a token error state over the list. It is held here so callers
   * can swap content into it.
   */
  public final FrameLayout tokenErrorContainer;

  public final CytavexToolbar toolbar;

  public final ConstraintLayout toolbarLayout;

  /**
   * Stores each argument unchanged. The argument order must match the field order used by whatever
   * builds this binding, because many neighbouring parameters share a type and a swap would still
   * compile.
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

  /**
   * Always returns the root ConstraintLayout passed to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
