package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the prime fare card. The badge header, background and container are separate
 * ConstraintLayouts so each can be styled on its own.
 */
public final class PrimeFareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout badgeHeaderViewPrime;

  public final CytavexTextView priceInfoPrime;

  public final CytavexTextView primeCancellationPolicyText;

  public final ConstraintLayout primeFareBackground;

  public final ConstraintLayout primeFareContainer;

  public final CytavexTextView primeFareInfo1;

  public final CytavexTextView primeFareInfo2;

  public final View viewDividerPrime;

  /**
   * Stores references only. primeFareInfo1 and primeFareInfo2 are distinct lines, and their order
   * here follows the parameters.
   */
  public PrimeFareBinding(ConstraintLayout rootView,
      ConstraintLayout badgeHeaderViewPrime, CytavexTextView priceInfoPrime,
      CytavexTextView primeCancellationPolicyText,
      ConstraintLayout primeFareBackground,
      ConstraintLayout primeFareContainer, CytavexTextView primeFareInfo1,
      CytavexTextView primeFareInfo2, View viewDividerPrime) {
    this.rootView = rootView;
    this.badgeHeaderViewPrime = badgeHeaderViewPrime;
    this.priceInfoPrime = priceInfoPrime;
    this.primeCancellationPolicyText = primeCancellationPolicyText;
    this.primeFareBackground = primeFareBackground;
    this.primeFareContainer = primeFareContainer;
    this.primeFareInfo1 = primeFareInfo1;
    this.primeFareInfo2 = primeFareInfo2;
    this.viewDividerPrime = viewDividerPrime;
  }

  /**
   * Same object as getRoot, kept as a ConstraintLayout for callers that need layout-specific
   * calls.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the ConstraintLayout root given at construction.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
