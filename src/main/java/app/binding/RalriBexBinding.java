/*
 * Holds typed references to a list screen rooted in a ConstraintLayout. The screen has a
 * coordinator layout with an app bar and toolbar, and an image slider with a tab indicator. It
 * also has a quick filter row of two custom filter layouts with a recycler in a horizontal scroll
 * view, a banner list, a main list and two FrameLayout containers. The constructor stores every
 * argument unchanged, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.presentation.widget.HorizontalNestedScrollView;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

/**
 * ralriBexDaySelectionLayout is a nested binding; its child views are reached through that
 * object.
 */
public final class RalriBexBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * One of three CytavexRecyclerView fields, with ralriBexQuickFilterRecyclerView and
   * ralriBexRecyclerView; the type alone does not distinguish them.
   */
  public final CytavexRecyclerView galdaVikBannerRecyclerView;

  public final AppBarLayout ralriBexAppBarLayout;

  public final CoordinatorLayout ralriBexCoordinatorLayout;

  public final JourneyDaySelectionBinding ralriBexDaySelectionLayout;

  /**
   * Same ConstraintLayout type as the root, so this field and rootView can be swapped in a call
   * without a compile error.
   */
  public final ConstraintLayout ralriBexQuickFilterLayout;

  /**
   * The field type is CytavexQuickFilterOtherFiltersLayout even though the name says Order, and the
   * next field is the reverse; use the declared type, not the name.
   */
  public final CytavexQuickFilterOtherFiltersLayout ralriBexQuickFilterOrderLayout;

  public final CytavexQuickFilterOrderLayout ralriBexQuickFilterOtherFiltersLayout;

  public final CytavexRecyclerView ralriBexQuickFilterRecyclerView;

  public final HorizontalNestedScrollView ralriBexQuickFilterScrollView;

  public final CytavexRecyclerView ralriBexRecyclerView;

  /**
   * imageSlider, imageSliderContainer and indicator are stored separately; pairing the ViewPager
   * with the TabLayout is left to callers.
   */
  public final CytavexViewPager imageSlider;

  public final LinearLayout imageSliderContainer;

  public final TabLayout indicator;

  /**
   * tokenErrorContainer and trainAndEvraRixFrameLayout are both FrameLayouts, so only their
   * constructor positions keep them apart.
   */
  public final FrameLayout tokenErrorContainer;

  public final CytavexToolbar toolbar;

  public final FrameLayout trainAndEvraRixFrameLayout;

  /**
   * Seventeen arguments counting the root. The parameters carry the same crossed name-to-type
   * pairing as the two quick filter fields, so the eighth, named
   * ralriBexQuickFilterOtherFiltersLayout, takes the CytavexQuickFilterOrderLayout.
   */
  public RalriBexBinding(ConstraintLayout rootView,
      CytavexRecyclerView galdaVikBannerRecyclerView, AppBarLayout ralriBexAppBarLayout,
      CoordinatorLayout ralriBexCoordinatorLayout,
      JourneyDaySelectionBinding ralriBexDaySelectionLayout,
      ConstraintLayout ralriBexQuickFilterLayout,
      CytavexQuickFilterOtherFiltersLayout ralriBexQuickFilterOrderLayout,
      CytavexQuickFilterOrderLayout ralriBexQuickFilterOtherFiltersLayout,
      CytavexRecyclerView ralriBexQuickFilterRecyclerView,
      HorizontalNestedScrollView ralriBexQuickFilterScrollView,
      CytavexRecyclerView ralriBexRecyclerView, CytavexViewPager imageSlider,
      LinearLayout imageSliderContainer, TabLayout indicator, FrameLayout tokenErrorContainer,
      CytavexToolbar toolbar, FrameLayout trainAndEvraRixFrameLayout) {
    this.rootView = rootView;
    this.galdaVikBannerRecyclerView = galdaVikBannerRecyclerView;
    this.ralriBexAppBarLayout = ralriBexAppBarLayout;
    this.ralriBexCoordinatorLayout = ralriBexCoordinatorLayout;
    this.ralriBexDaySelectionLayout = ralriBexDaySelectionLayout;
    this.ralriBexQuickFilterLayout = ralriBexQuickFilterLayout;
    this.ralriBexQuickFilterOrderLayout = ralriBexQuickFilterOrderLayout;
    this.ralriBexQuickFilterOtherFiltersLayout = ralriBexQuickFilterOtherFiltersLayout;
    this.ralriBexQuickFilterRecyclerView = ralriBexQuickFilterRecyclerView;
    this.ralriBexQuickFilterScrollView = ralriBexQuickFilterScrollView;
    this.ralriBexRecyclerView = ralriBexRecyclerView;
    this.imageSlider = imageSlider;
    this.imageSliderContainer = imageSliderContainer;
    this.indicator = indicator;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
    this.trainAndEvraRixFrameLayout = trainAndEvraRixFrameLayout;
  }

  /**
   * No typed root accessor exists here, so callers needing ConstraintLayout methods must cast the
   * returned View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
