/*
 * Groups the views of one layout, rooted at a ConstraintLayout, into public final fields so
 * callers reach them without lookups. Every reference arrives through the public constructor,
 * which stores it as given. Nothing here searches the view tree or checks the arguments, so the
 * @NonNull marks are the only guard. The root stays private and is reached through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class AssociateOrderBinding implements ViewBinding {

  /**
   * Kept private so the root is handed out only through getRoot, and then only as a plain View
   * rather than with its ConstraintLayout type.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialCardView associateOrderEmailCardView;

  @NonNull public final MaterialCardView associateOrderInfoCardView;

  @NonNull public final CytavexTextView associateOrderNoFoundEmailInfoTextview;

  @NonNull public final MaterialCardView associateOrderPhoneCardView;

  @NonNull public final CytavexButton associateOrderTryAgainButton;

  /**
   * dividerLeft and dividerRight are plain Views of the same type, so only argument position tells
   * them apart.
   */
  @NonNull public final View dividerLeft;

  @NonNull public final View dividerRight;

  @NonNull public final CytavexInputLayout emailInputLayout;

  @NonNull public final CytavexTextView orLabelTextView;

  @NonNull public final CytavexInputLayout phoneInputLayout;

  @NonNull public final CytavexToolbar toolbar;

  /**
   * Three MaterialCardView parameters come first in a row (email, info, phone) and two
   * CytavexInputLayouts later; same-typed arguments swapped by position compile without any
   * warning.
   */
  public AssociateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView associateOrderEmailCardView,
      @NonNull MaterialCardView associateOrderInfoCardView,
      @NonNull CytavexTextView associateOrderNoFoundEmailInfoTextview,
      @NonNull MaterialCardView associateOrderPhoneCardView,
      @NonNull CytavexButton associateOrderTryAgainButton, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull CytavexInputLayout emailInputLayout,
      @NonNull CytavexTextView orLabelTextView, @NonNull CytavexInputLayout phoneInputLayout,
      @NonNull CytavexToolbar toolbar) {
    // Each parameter goes to the field of the same name, in declaration order; none is
    // null-checked at run time, because @NonNull is only an annotation.
    this.rootView = rootView;
    this.associateOrderEmailCardView = associateOrderEmailCardView;
    this.associateOrderInfoCardView = associateOrderInfoCardView;
    this.associateOrderNoFoundEmailInfoTextview = associateOrderNoFoundEmailInfoTextview;
    this.associateOrderPhoneCardView = associateOrderPhoneCardView;
    this.associateOrderTryAgainButton = associateOrderTryAgainButton;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.emailInputLayout = emailInputLayout;
    this.orLabelTextView = orLabelTextView;
    this.phoneInputLayout = phoneInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout instance on each call, typed as View to meet the
    // ViewBinding contract.
    return rootView;
  }

}
