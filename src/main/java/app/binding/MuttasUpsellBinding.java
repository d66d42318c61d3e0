/*
 * Holds the views of one layout rooted in a ConstraintLayout, among them a recycler view, a check
 * box, several text views and nested layouts. The constructor fixes every reference once and
 * getRoot returns the root, so callers reach each view through its public field rather than by id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MuttasUpsellBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout here but handed out as plain View by getRoot.
   */
  private final ConstraintLayout rootView;

  public final CytavexTextView airportTransferServiceHeader;

  /**
   * A ConstraintLayout field besides the root. The constructor takes the two as separate arguments
   * and does not check whether they are the same object.
   */
  public final ConstraintLayout fragmentMuttasUpsellRootLayout;

  public final LinearLayout muttasCheckLayout;

  public final View muttasFirstDivider;

  public final CytavexImageView muttasImageView;

  public final CytavexRecyclerView muttasItemRecyclerView;

  public final ConstraintLayout muttasRouteLayout;

  public final View muttasSecondDivider;

  /**
   * The only check box among the fields, so its type alone keeps it from being mixed up with a
   * neighbouring argument.
   */
  public final CytavexCheckBox muttasServiceRequestCheckBox;

  public final CytavexTextView muttasServiceRequestText;

  public final CytavexTextView muttasServiceText;

  public final CytavexTextView muttasTravelErrorValidationText;

  public final MaterialCardView muttasUpsellCardView;

  public final ConstraintLayout muttasUpsellHeaderLayout;

  /**
   * The two divider parameters are both plain View and the three text parameters side by side are
   * all CytavexTextView, so getting their order wrong would go unnoticed by the compiler.
   */
  public MuttasUpsellBinding(ConstraintLayout rootView,
      CytavexTextView airportTransferServiceHeader,
      ConstraintLayout fragmentMuttasUpsellRootLayout, LinearLayout muttasCheckLayout,
      View muttasFirstDivider, CytavexImageView muttasImageView,
      CytavexRecyclerView muttasItemRecyclerView, ConstraintLayout muttasRouteLayout,
      View muttasSecondDivider, CytavexCheckBox muttasServiceRequestCheckBox,
      CytavexTextView muttasServiceRequestText, CytavexTextView muttasServiceText,
      CytavexTextView muttasTravelErrorValidationText, MaterialCardView muttasUpsellCardView,
      ConstraintLayout muttasUpsellHeaderLayout) {
    // The assignments follow the parameter order one for one, and nothing is checked for null.
    // Each field keeps exactly the object the caller passed.
    this.rootView = rootView;
    this.airportTransferServiceHeader = airportTransferServiceHeader;
    this.fragmentMuttasUpsellRootLayout = fragmentMuttasUpsellRootLayout;
    this.muttasCheckLayout = muttasCheckLayout;
    this.muttasFirstDivider = muttasFirstDivider;
    this.muttasImageView = muttasImageView;
    this.muttasItemRecyclerView = muttasItemRecyclerView;
    this.muttasRouteLayout = muttasRouteLayout;
    this.muttasSecondDivider = muttasSecondDivider;
    this.muttasServiceRequestCheckBox = muttasServiceRequestCheckBox;
    this.muttasServiceRequestText = muttasServiceRequestText;
    this.muttasServiceText = muttasServiceText;
    this.muttasTravelErrorValidationText = muttasTravelErrorValidationText;
    this.muttasUpsellCardView = muttasUpsellCardView;
    this.muttasUpsellHeaderLayout = muttasUpsellHeaderLayout;
  }

  @Override
  public final View getRoot() {
    // Returns the root as View to satisfy ViewBinding. Code that needs ConstraintLayout methods on
    // it must cast, since this class offers no typed getter.
    return rootView;
  }
}
