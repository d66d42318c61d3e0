/*
 * Holds twenty-one views of a dialog whose root is a ConstraintLayout: badge headers, containers,
 * close controls, a scroll view, legal and fare text views, and three dividers. Every view is
 * passed to the constructor and stored in a final field. getRoot returns the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DradeLorDialogBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * badgeHeaderViewPremium and badgeHeaderViewPrime are both ConstraintLayouts, passed premium
   * first. dialogBusDradeLorHeader is a third, taken later in the list.
   */
  @NonNull
  public final ConstraintLayout badgeHeaderViewPremium;

  @NonNull
  public final ConstraintLayout badgeHeaderViewPrime;

  /**
   * dradeLorContainer is the fourth parameter, before closeButton, so the argument order follows
   * the field declarations rather than the alphabet.
   */
  @NonNull
  public final LinearLayout dradeLorContainer;

  /**
   * closeButton is an image view and closeDialogButton a button, so exchanging these two does not
   * compile.
   */
  @NonNull
  public final CytavexImageView closeButton;

  @NonNull
  public final CytavexButton closeDialogButton;

  @NonNull
  public final ConstraintLayout dialogBusDradeLorHeader;

  @NonNull
  public final LinearLayout fareBadgeLayout;

  @NonNull
  public final LinearLayout layoutDradeLorBadgeAndAdvantages;

  /**
   * legalTextsScrollview is the only NestedScrollView, and its type pins its slot in the argument
   * list.
   */
  @NonNull
  public final NestedScrollView legalTextsScrollview;

  @NonNull
  public final CytavexTextView premiumFareHotelDiscount;

  @NonNull
  public final CytavexTextView title;

  /**
   * travelInsuranceLegalHeader is a LinearLayout, while txtTravelInsuranceLegalHeader is a text
   * view. Their names are close, but their types keep them from being swapped.
   */
  @NonNull
  public final LinearLayout travelInsuranceLegalHeader;

  @NonNull
  public final CytavexTextView txtFareAdvantages;

  /**
   * The four legal text fields share a type and go travel insurance header, then text, then VIP
   * support header, then text. Any mix-up compiles.
   */
  @NonNull
  public final CytavexTextView txtTravelInsuranceLegalHeader;

  @NonNull
  public final CytavexTextView txtTravelInsuranceLegalText;

  @NonNull
  public final CytavexTextView txtVipSupportLegalHeader;

  @NonNull
  public final CytavexTextView txtVipSupportLegalText;

  /**
   * The three dividers are plain Views, ordered viewDivider, viewDivider2, viewDivider3. Any View
   * fits each slot.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * vipSupportLegalHeader is a LinearLayout and comes last, after the dividers. It is apart from
   * its text view counterparts in the list.
   */
  @NonNull
  public final LinearLayout vipSupportLegalHeader;

  /**
   * There are twenty-one required arguments with many repeated types (ConstraintLayout,
   * LinearLayout, CytavexTextView, View). Any reordering must be applied to this signature and to
   * every caller together.
   */
  public DradeLorDialogBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeHeaderViewPremium,
      @NonNull ConstraintLayout badgeHeaderViewPrime, @NonNull LinearLayout dradeLorContainer,
      @NonNull CytavexImageView closeButton, @NonNull CytavexButton closeDialogButton,
      @NonNull ConstraintLayout dialogBusDradeLorHeader, @NonNull LinearLayout fareBadgeLayout,
      @NonNull LinearLayout layoutDradeLorBadgeAndAdvantages,
      @NonNull NestedScrollView legalTextsScrollview,
      @NonNull CytavexTextView premiumFareHotelDiscount, @NonNull CytavexTextView title,
      @NonNull LinearLayout travelInsuranceLegalHeader, @NonNull CytavexTextView txtFareAdvantages,
      @NonNull CytavexTextView txtTravelInsuranceLegalHeader,
      @NonNull CytavexTextView txtTravelInsuranceLegalText,
      @NonNull CytavexTextView txtVipSupportLegalHeader,
      @NonNull CytavexTextView txtVipSupportLegalText, @NonNull View viewDivider,
      @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull LinearLayout vipSupportLegalHeader) {
    // The constructor only assigns, and no @NonNull argument is checked at runtime.
    this.rootView = rootView;
    this.badgeHeaderViewPremium = badgeHeaderViewPremium;
    this.badgeHeaderViewPrime = badgeHeaderViewPrime;
    this.dradeLorContainer = dradeLorContainer;
    this.closeButton = closeButton;
    this.closeDialogButton = closeDialogButton;
    this.dialogBusDradeLorHeader = dialogBusDradeLorHeader;
    this.fareBadgeLayout = fareBadgeLayout;
    this.layoutDradeLorBadgeAndAdvantages = layoutDradeLorBadgeAndAdvantages;
    this.legalTextsScrollview = legalTextsScrollview;
    this.premiumFareHotelDiscount = premiumFareHotelDiscount;
    this.title = title;
    this.travelInsuranceLegalHeader = travelInsuranceLegalHeader;
    this.txtFareAdvantages = txtFareAdvantages;
    this.txtTravelInsuranceLegalHeader = txtTravelInsuranceLegalHeader;
    this.txtTravelInsuranceLegalText = txtTravelInsuranceLegalText;
    this.txtVipSupportLegalHeader = txtVipSupportLegalHeader;
    this.txtVipSupportLegalText = txtVipSupportLegalText;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.vipSupportLegalHeader = vipSupportLegalHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root goes out typed as View, so callers that need ConstraintLayout methods must cast.
    return rootView;
  }

}
