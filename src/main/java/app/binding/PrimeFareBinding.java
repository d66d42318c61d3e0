/*
 * Connects R.layout.prime_fare to typed fields. inflate builds the view tree and hands its root to
 * bind. bind checks eight views by id in order, throws on the first absent one, and otherwise
 * builds an object that exposes those views and the root as final fields. getRootLayout and
 * getRoot return the same ConstraintLayout, typed differently.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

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
   * Three parameters share the ConstraintLayout type and are taken by position, so swapped
   * arguments still compile and would bind the wrong views.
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
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its layout
   * methods without a cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PrimeFareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to inflate even when not
   * attaching, so the root's layout_ attributes become params of parent's type.
   */
  public static PrimeFareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_fare, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, parent keeps the view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static PrimeFareBinding bind(View rootView) {
    // Checks run in this order and stop at the first miss. With both badge_header_view_prime and
    // view_divider_prime absent, only the first is named.
    ConstraintLayout badgeHeaderViewPrime = rootView.findViewById(R.id.badge_header_view_prime);
    if (badgeHeaderViewPrime == null) {
      throw missingView(rootView, R.id.badge_header_view_prime);
    }
    CytavexTextView priceInfoPrime = rootView.findViewById(R.id.price_info_prime);
    if (priceInfoPrime == null) {
      throw missingView(rootView, R.id.price_info_prime);
    }
    CytavexTextView primeCancellationPolicyText = rootView.findViewById(R.id.prime_cancellation_policy_text);
    if (primeCancellationPolicyText == null) {
      throw missingView(rootView, R.id.prime_cancellation_policy_text);
    }
    ConstraintLayout primeFareBackground = rootView.findViewById(R.id.prime_fare_background);
    if (primeFareBackground == null) {
      throw missingView(rootView, R.id.prime_fare_background);
    }
    ConstraintLayout primeFareContainer = rootView.findViewById(R.id.prime_fare_container);
    if (primeFareContainer == null) {
      throw missingView(rootView, R.id.prime_fare_container);
    }
    CytavexTextView primeFareInfo1 = rootView.findViewById(R.id.prime_fare_info1);
    if (primeFareInfo1 == null) {
      throw missingView(rootView, R.id.prime_fare_info1);
    }
    CytavexTextView primeFareInfo2 = rootView.findViewById(R.id.prime_fare_info2);
    if (primeFareInfo2 == null) {
      throw missingView(rootView, R.id.prime_fare_info2);
    }
    // A plain View, so no widget cast applies and a view of any class under this id passes the
    // check.
    View viewDividerPrime = rootView.findViewById(R.id.view_divider_prime);
    if (viewDividerPrime == null) {
      throw missingView(rootView, R.id.view_divider_prime);
    }
    // The cast comes after all eight lookups, so a root that is not a ConstraintLayout passes
    // every check and then throws ClassCastException.
    return new PrimeFareBinding((ConstraintLayout) rootView, badgeHeaderViewPrime, priceInfoPrime, primeCancellationPolicyText, primeFareBackground, primeFareContainer, primeFareInfo1, primeFareInfo2, viewDividerPrime);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // The message is the fixed prefix plus getResourceName's package:id/entry form, so a missing
    // prime_fare_info1 gives a message ending in :id/prime_fare_info1.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
