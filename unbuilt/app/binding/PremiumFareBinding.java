package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the premium fare block: a header badge, three info lines with two subtitles, a price text
 * and two dividers.
 */
public final class PremiumFareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout badgeHeaderViewPremium;

  public final ConstraintLayout premiumFareBackground;

  public final ConstraintLayout premiumFareContainer;

  public final CytavexTextView premiumFareInfo1;

  public final CytavexTextView premiumFareInfo1Subtitle;

  public final CytavexTextView premiumFareInfo2;

  public final CytavexTextView premiumFareInfo2Subtitle;

  public final CytavexTextView premiumFareInfo3;

  public final CytavexTextView priceInfoPremium;

  public final View viewDividerPremium;

  public final View viewDividerPremium2;

  /**
   * Four ConstraintLayouts, including the root, come first, and nine text views follow. Adjacent
   * arguments of one type can be swapped without a compile error.
   */
  public PremiumFareBinding(ConstraintLayout rootView,
      ConstraintLayout badgeHeaderViewPremium,
      ConstraintLayout premiumFareBackground,
      ConstraintLayout premiumFareContainer,
      CytavexTextView premiumFareInfo1,
      CytavexTextView premiumFareInfo1Subtitle,
      CytavexTextView premiumFareInfo2,
      CytavexTextView premiumFareInfo2Subtitle,
      CytavexTextView premiumFareInfo3, CytavexTextView priceInfoPremium,
      View viewDividerPremium, View viewDividerPremium2) {
    this.rootView = rootView;
    this.badgeHeaderViewPremium = badgeHeaderViewPremium;
    this.premiumFareBackground = premiumFareBackground;
    this.premiumFareContainer = premiumFareContainer;
    this.premiumFareInfo1 = premiumFareInfo1;
    this.premiumFareInfo1Subtitle = premiumFareInfo1Subtitle;
    this.premiumFareInfo2 = premiumFareInfo2;
    this.premiumFareInfo2Subtitle = premiumFareInfo2Subtitle;
    this.premiumFareInfo3 = premiumFareInfo3;
    this.priceInfoPremium = priceInfoPremium;
    this.viewDividerPremium = viewDividerPremium;
    this.viewDividerPremium2 = viewDividerPremium2;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout, so constraint-specific calls
   * need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
