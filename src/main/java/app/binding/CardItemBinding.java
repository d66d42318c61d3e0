/*
 * Holds a ConstraintLayout root and eight child views: three text views, two LinearLayouts, a
 * RelativeLayout, an image view and a Material radio button. Every reference is final and comes
 * from the constructor, and getRoot returns the root typed as ConstraintLayout, so callers need no
 * cast.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CardItemBinding implements ViewBinding {
  /**
   * Private, so code outside reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView addDifferentCardTextView;

  @NonNull
  public final RelativeLayout cardBackgroundLayoutId;

  @NonNull
  public final CytavexTextView itemCardNameTextView;

  @NonNull
  public final LinearLayout itemCardNumberContainer;

  @NonNull
  public final CytavexTextView itemCardNumberTextView;

  /**
   * MaterialRadioButton is a RadioButton, so checked state goes through setChecked and isChecked;
   * the binding adds no listener or group.
   */
  @NonNull
  public final MaterialRadioButton itemSelectRadioButton;

  @NonNull
  public final CytavexImageView masterpaassBankLogoImageView;

  @NonNull
  public final LinearLayout rightContainerId;

  /**
   * Arguments follow field declaration order. The three CytavexTextView and two LinearLayout
   * parameters can be swapped without a compile error.
   */
  public CardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView addDifferentCardTextView,
      @NonNull RelativeLayout cardBackgroundLayoutId,
      @NonNull CytavexTextView itemCardNameTextView,
      @NonNull LinearLayout itemCardNumberContainer,
      @NonNull CytavexTextView itemCardNumberTextView,
      @NonNull MaterialRadioButton itemSelectRadioButton,
      @NonNull CytavexImageView masterpaassBankLogoImageView,
      @NonNull LinearLayout rightContainerId) {
    // @NonNull is a lint hint with no runtime check, so a null argument is stored as is and fails
    // only when the field is used.
    this.rootView = rootView;
    this.addDifferentCardTextView = addDifferentCardTextView;
    this.cardBackgroundLayoutId = cardBackgroundLayoutId;
    this.itemCardNameTextView = itemCardNameTextView;
    this.itemCardNumberContainer = itemCardNumberContainer;
    this.itemCardNumberTextView = itemCardNumberTextView;
    this.itemSelectRadioButton = itemSelectRadioButton;
    this.masterpaassBankLogoImageView = masterpaassBankLogoImageView;
    this.rightContainerId = rightContainerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
