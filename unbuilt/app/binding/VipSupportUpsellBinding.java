package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the VIP support upsell views; the root field is typed View though the constructor only
 * accepts a ConstraintLayout.
 */
public final class VipSupportUpsellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CytavexTextView vipSupportStatusText;

  @NonNull
  public final MaterialCardView vipSupportUpsellCardView;

  @NonNull
  public final CytavexTextView vipSupportUpsellHeaderLabel;

  /**
   * Parameter order differs from field order: the card view comes before the status text here, so
   * callers must follow this signature, not the field list.
   */
  public VipSupportUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView vipSupportUpsellCardView, @NonNull CytavexTextView vipSupportStatusText,
      @NonNull CytavexTextView vipSupportUpsellHeaderLabel) {
    this.rootView = rootView;
    this.vipSupportStatusText = vipSupportStatusText;
    this.vipSupportUpsellCardView = vipSupportUpsellCardView;
    this.vipSupportUpsellHeaderLabel = vipSupportUpsellHeaderLabel;
  }

  /**
   * Returns the ConstraintLayout passed in, as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
