/*
 * Binds the premium_fare layout, whose root must be a ConstraintLayout. The one-argument inflate
 * delegates with no parent and no attaching. The three-argument form inflates, adds the view to
 * parent when asked, then calls bind, which looks up eleven child ids in field order and throws
 * through missingView on the first absent one before building the binding. getRootLayout and
 * getRoot return the same root object, the first typed as ConstraintLayout and the second as View.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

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
   * Lets callers make ConstraintLayout-specific calls on the root without a cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's own
   * layout_ attributes are ignored until the view is added somewhere with new params.
   */
  public static PremiumFareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PremiumFareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching here would
    // make inflate return parent instead.
    View root = inflater.inflate(R.layout.premium_fare, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static PremiumFareBinding bind(View rootView) {
    // Lookups run in field order and stop at the first missing id, so only that one id appears in
    // the exception even when several are absent.
    ConstraintLayout badgeHeaderViewPremium = rootView.findViewById(R.id.badge_header_view_premium);
    if (badgeHeaderViewPremium == null) {
      // missingView only builds the exception; the throw written here is what leaves bind.
      throw missingView(rootView, R.id.badge_header_view_premium);
    }
    ConstraintLayout premiumFareBackground = rootView.findViewById(R.id.premium_fare_background);
    if (premiumFareBackground == null) {
      throw missingView(rootView, R.id.premium_fare_background);
    }
    ConstraintLayout premiumFareContainer = rootView.findViewById(R.id.premium_fare_container);
    if (premiumFareContainer == null) {
      throw missingView(rootView, R.id.premium_fare_container);
    }
    CytavexTextView premiumFareInfo1 = rootView.findViewById(R.id.premium_fare_info1);
    if (premiumFareInfo1 == null) {
      throw missingView(rootView, R.id.premium_fare_info1);
    }
    CytavexTextView premiumFareInfo1Subtitle = rootView.findViewById(R.id.premium_fare_info1_subtitle);
    if (premiumFareInfo1Subtitle == null) {
      throw missingView(rootView, R.id.premium_fare_info1_subtitle);
    }
    CytavexTextView premiumFareInfo2 = rootView.findViewById(R.id.premium_fare_info2);
    if (premiumFareInfo2 == null) {
      throw missingView(rootView, R.id.premium_fare_info2);
    }
    CytavexTextView premiumFareInfo2Subtitle = rootView.findViewById(R.id.premium_fare_info2_subtitle);
    if (premiumFareInfo2Subtitle == null) {
      throw missingView(rootView, R.id.premium_fare_info2_subtitle);
    }
    CytavexTextView premiumFareInfo3 = rootView.findViewById(R.id.premium_fare_info3);
    if (premiumFareInfo3 == null) {
      throw missingView(rootView, R.id.premium_fare_info3);
    }
    CytavexTextView priceInfoPremium = rootView.findViewById(R.id.price_info_premium);
    if (priceInfoPremium == null) {
      throw missingView(rootView, R.id.price_info_premium);
    }
    View viewDividerPremium = rootView.findViewById(R.id.view_divider_premium);
    if (viewDividerPremium == null) {
      throw missingView(rootView, R.id.view_divider_premium);
    }
    View viewDividerPremium2 = rootView.findViewById(R.id.view_divider_premium2);
    if (viewDividerPremium2 == null) {
      throw missingView(rootView, R.id.view_divider_premium2);
    }
    // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
    // only after all eleven lookups have passed.
    return new PremiumFareBinding((ConstraintLayout) rootView, badgeHeaderViewPremium, premiumFareBackground, premiumFareContainer, premiumFareInfo1, premiumFareInfo1Subtitle, premiumFareInfo2, premiumFareInfo2Subtitle, premiumFareInfo3, priceInfoPremium, viewDividerPremium, viewDividerPremium2);
  }

  /**
   * Builds the same message prefix for every id. getResourceName turns the int id into its
   * package:type/entry name and throws Resources.NotFoundException if no resource has that id.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
