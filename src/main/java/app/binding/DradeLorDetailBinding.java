/*
 * Holds the views of a detail layout rooted in a frame layout: a recycler view, a scroll view,
 * nested linear, relative and frame layouts, and several text views. The constructor fills every
 * field once and none is reassigned, so a binding stays tied to the tree it was built from. Two
 * accessors return the same root, one typed as FrameLayout and one widened to View for the
 * ViewBinding contract.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DradeLorDetailBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Only the widget reference is held here; no adapter or layout manager is set, so callers must
   * configure it before it shows items.
   */
  public final CytavexRecyclerView dradeLorFeaturesRecyclerViewId;

  public final CytavexTextView itemFlightCurrencyTextViewForEng;

  public final CytavexTextView itemFlightPackageSelectionCurrencyTextView;

  public final CytavexTextView itemPackageDetailTextView;

  public final CytavexTextView itemPackageFractionPriceTextView;

  public final CytavexTextView itemPackageNameTextView;

  public final CytavexTextView itemPackagePriceTextView;

  public final CytavexTextView itemPackageTotalPriceTextView;

  /**
   * Declared as a FrameLayout separate from rootView; the constructor stores both as given and
   * does not compare them.
   */
  public final FrameLayout mainLayoutId;

  /**
   * A NestedScrollView from AndroidX core, which can hold children that themselves scroll.
   */
  public final NestedScrollView nestedScrollViewId;

  public final LinearLayout packagePriceLayout;

  public final RelativeLayout pegasusLightDescriptionCardViewId;

  public final CytavexTextView pegasusLightTextViewId;

  public final LinearLayout priceLayoutId;

  public final FrameLayout relativeNestedContainerId;

  /**
   * Many adjacent CytavexTextView and FrameLayout parameters mean a reordering still compiles but
   * silently binds the wrong views.
   */
  public DradeLorDetailBinding(FrameLayout rootView,
      CytavexRecyclerView dradeLorFeaturesRecyclerViewId,
      CytavexTextView itemFlightCurrencyTextViewForEng,
      CytavexTextView itemFlightPackageSelectionCurrencyTextView,
      CytavexTextView itemPackageDetailTextView,
      CytavexTextView itemPackageFractionPriceTextView, CytavexTextView itemPackageNameTextView,
      CytavexTextView itemPackagePriceTextView, CytavexTextView itemPackageTotalPriceTextView,
      FrameLayout mainLayoutId, NestedScrollView nestedScrollViewId,
      LinearLayout packagePriceLayout, RelativeLayout pegasusLightDescriptionCardViewId,
      CytavexTextView pegasusLightTextViewId, LinearLayout priceLayoutId,
      FrameLayout relativeNestedContainerId) {
    // Assignments mirror the parameter list one to one; a null argument is stored as is and only
    // fails when its field is used.
    this.rootView = rootView;
    this.dradeLorFeaturesRecyclerViewId = dradeLorFeaturesRecyclerViewId;
    this.itemFlightCurrencyTextViewForEng = itemFlightCurrencyTextViewForEng;
    this.itemFlightPackageSelectionCurrencyTextView = itemFlightPackageSelectionCurrencyTextView;
    this.itemPackageDetailTextView = itemPackageDetailTextView;
    this.itemPackageFractionPriceTextView = itemPackageFractionPriceTextView;
    this.itemPackageNameTextView = itemPackageNameTextView;
    this.itemPackagePriceTextView = itemPackagePriceTextView;
    this.itemPackageTotalPriceTextView = itemPackageTotalPriceTextView;
    this.mainLayoutId = mainLayoutId;
    this.nestedScrollViewId = nestedScrollViewId;
    this.packagePriceLayout = packagePriceLayout;
    this.pegasusLightDescriptionCardViewId = pegasusLightDescriptionCardViewId;
    this.pegasusLightTextViewId = pegasusLightTextViewId;
    this.priceLayoutId = priceLayoutId;
    this.relativeNestedContainerId = relativeNestedContainerId;
  }

  /**
   * Same object as getRoot, but typed as FrameLayout so callers can use frame-specific APIs
   * without casting.
   */
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
