/*
 * Holds typed, final references to the views of an inflated dialog layout, so callers reach each
 * view through a field instead of an id lookup. The constructor receives views that were already
 * found and only stores them, with no lookup or check of its own, so the caller must pass views
 * from one matching hierarchy. getRoot hands back the FrameLayout at the top, widened to View as
 * ViewBinding requires.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogBinding3 implements ViewBinding {
  /**
   * Kept private, so getRoot is the only way to reach the root, and it gives it only as a View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View alertDialogAlertTypeBackground;

  @NonNull
  public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull
  public final CytavexImageView alertDialogCloseImageView;

  @NonNull
  public final ConstraintLayout alertDialogRootConstraintLayout;

  @NonNull
  public final CytavexTextView cancelTicketDescriptionLabel;

  @NonNull
  public final CytavexTextView cancelTicketTitleLabel;

  @NonNull
  public final CytavexButton dialogCloseButton;

  /**
   * Parameter order is not field order: the background view comes before the root here, so
   * positional callers must follow this signature rather than the field list.
   */
  public AlertDialogBinding3(@NonNull View alertDialogAlertTypeBackground,
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout,
      @NonNull CytavexButton dialogCloseButton,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull CytavexTextView cancelTicketDescriptionLabel,
      @NonNull CytavexTextView cancelTicketTitleLabel) {
    this.rootView = rootView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.cancelTicketDescriptionLabel = cancelTicketDescriptionLabel;
    this.cancelTicketTitleLabel = cancelTicketTitleLabel;
    this.dialogCloseButton = dialogCloseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
