/*
 * Holds final references to the views of a delete confirmation dialog rooted at a
 * ConstraintLayout, filled only through the constructor. There is no bind, inflate or typed root
 * getter, so callers reach the root only as a plain View through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class DeleteConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexButton cancelButton;

  @NonNull
  public final MaterialCardView cardLay;

  @NonNull
  public final CytavexImageView closeButton;

  @NonNull
  public final TextView deleteDescription;

  /**
   * Typed as plain View since only a divider is expected; no widget-specific methods are exposed.
   */
  @NonNull
  public final View itemDividerFirst;

  @NonNull
  public final CytavexButton okayButton;

  /**
   * Stores each argument as given, without lookups or checks.
   */
  public DeleteConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexButton cancelButton, @NonNull MaterialCardView cardLay,
      @NonNull CytavexImageView closeButton, @NonNull TextView deleteDescription,
      @NonNull View itemDividerFirst, @NonNull CytavexButton okayButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardLay = cardLay;
    this.closeButton = closeButton;
    this.deleteDescription = deleteDescription;
    this.itemDividerFirst = itemDividerFirst;
    this.okayButton = okayButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
