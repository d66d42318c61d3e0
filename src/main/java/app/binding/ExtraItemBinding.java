/*
 * Keeps typed references to the views of one extra item card rooted at a MaterialCardView; the
 * constructor stores what it is given and getRoot returns that card.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ExtraItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * The add/remove control is a ConstraintLayout rather than a button, so any click listener must
   * be set on this layout.
   */
  public final ConstraintLayout btnAddRemoveExtra;

  /**
   * A second MaterialCardView nested inside the root card and distinct from rootView.
   */
  public final MaterialCardView deliveryTimeInfoContainer;

  public final CytavexImageView ivAddRemoveIcon;

  public final CytavexImageView ivExtraImage;

  public final CytavexTextView textViewPerDayOrRental;

  public final CytavexTextView txtAddRemoveExtra;

  public final CytavexTextView txtExtraName;

  public final CytavexTextView txtExtraPrice;

  /**
   * Parameters follow the field order and none is checked for null.
   */
  public ExtraItemBinding(MaterialCardView rootView,
      ConstraintLayout btnAddRemoveExtra,
      MaterialCardView deliveryTimeInfoContainer,
      CytavexImageView ivAddRemoveIcon, CytavexImageView ivExtraImage,
      CytavexTextView textViewPerDayOrRental,
      CytavexTextView txtAddRemoveExtra, CytavexTextView txtExtraName,
      CytavexTextView txtExtraPrice) {
    this.rootView = rootView;
    this.btnAddRemoveExtra = btnAddRemoveExtra;
    this.deliveryTimeInfoContainer = deliveryTimeInfoContainer;
    this.ivAddRemoveIcon = ivAddRemoveIcon;
    this.ivExtraImage = ivExtraImage;
    this.textViewPerDayOrRental = textViewPerDayOrRental;
    this.txtAddRemoveExtra = txtAddRemoveExtra;
    this.txtExtraName = txtExtraName;
    this.txtExtraPrice = txtExtraPrice;
  }

  /**
   * Returns the root card passed to the constructor, typed as View.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
