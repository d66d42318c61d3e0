/*
 * Holds references to the views of one dialog: a card, a close image, a name field, a divider, an
 * okay button, a title and a warning text, all under a root ConstraintLayout. The class neither
 * inflates nor looks up views, so whoever creates it must supply each one. getRoot hands back the
 * root as a plain View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class CreateListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardLay;

  @NonNull
  public final CytavexImageView closeButton;

  @NonNull
  public final ConstraintLayout createListLayout;

  @NonNull
  public final CytavexEditText favNameText;

  @NonNull
  public final View itemDividerFirst;

  @NonNull
  public final CytavexButton okayButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningText;

  /**
   * Arguments are matched by position. rootView and createListLayout are both ConstraintLayout,
   * and title and warningText are both TextView, so swapping either pair still compiles but wires
   * the wrong view.
   */
  public CreateListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLay, @NonNull CytavexImageView closeButton,
      @NonNull ConstraintLayout createListLayout, @NonNull CytavexEditText favNameText,
      @NonNull View itemDividerFirst, @NonNull CytavexButton okayButton, @NonNull TextView title,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.closeButton = closeButton;
    this.createListLayout = createListLayout;
    this.favNameText = favNameText;
    this.itemDividerFirst = itemDividerFirst;
    this.okayButton = okayButton;
    this.title = title;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
