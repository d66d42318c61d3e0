/*
 * Holds references to the views of a card-linking panel under a LinearLayout root: several image
 * and text views, a MaterialCardView and a ConstraintLayout. The constructor is the only way to
 * fill the fields, and nothing here inflates a layout or looks views up, so the caller must
 * already hold every view before building the binding.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MasterpassCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView arrowImageView;

  @NonNull
  public final CytavexTextView cardTypesTextView;

  @NonNull
  public final CytavexTextView linkCardInfoTextView;

  /**
   * A MaterialCardView from the Material Components library; the other child fields are Cytavex
   * widgets or a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView linkSuggestionCardView;

  @NonNull
  public final CytavexImageView masterpassCardTypesImageView;

  @NonNull
  public final CytavexTextView masterpassInfoTextView;

  @NonNull
  public final CytavexImageView masterpassLogoImageView;

  @NonNull
  public final CytavexImageView masterpassLogoSecondaryImageView;

  /**
   * A ConstraintLayout, with the register label held separately in registerTextView; none of the
   * fields is of a button type.
   */
  @NonNull
  public final ConstraintLayout registerButtonLayout;

  @NonNull
  public final CytavexTextView registerTextView;

  /**
   * Five CytavexImageView and four CytavexTextView parameters are positional, so reordering them
   * still compiles but swaps views; callers must follow this exact order.
   */
  public MasterpassCardBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView arrowImageView, @NonNull CytavexTextView cardTypesTextView,
      @NonNull CytavexTextView linkCardInfoTextView,
      @NonNull MaterialCardView linkSuggestionCardView,
      @NonNull CytavexImageView masterpassCardTypesImageView,
      @NonNull CytavexTextView masterpassInfoTextView,
      @NonNull CytavexImageView masterpassLogoImageView,
      @NonNull CytavexImageView masterpassLogoSecondaryImageView,
      @NonNull ConstraintLayout registerButtonLayout,
      @NonNull CytavexTextView registerTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.cardTypesTextView = cardTypesTextView;
    this.linkCardInfoTextView = linkCardInfoTextView;
    this.linkSuggestionCardView = linkSuggestionCardView;
    this.masterpassCardTypesImageView = masterpassCardTypesImageView;
    this.masterpassInfoTextView = masterpassInfoTextView;
    this.masterpassLogoImageView = masterpassLogoImageView;
    this.masterpassLogoSecondaryImageView = masterpassLogoSecondaryImageView;
    this.registerButtonLayout = registerButtonLayout;
    this.registerTextView = registerTextView;
  }

  /**
   * Returns the LinearLayout root typed as View; this class has no typed root getter, so
   * LinearLayout methods need a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
