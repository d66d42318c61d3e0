/*
 * Keeps references to the views of one alert dialog layout, so code that shows the dialog reaches
 * each view through a public field. Instances come only from the constructor, which stores each
 * view it is given, and getRoot returns the FrameLayout that holds the rest.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogBinding2 implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. Callers reach it only through getRoot, which widens it
   * to View.
   */
  private final FrameLayout rootView;

  public final CytavexTextView alertDialogAlertMessageTextView;

  /**
   * Typed as plain View, so a view of any class fits this slot and the compiler checks nothing
   * beyond that.
   */
  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexImageView alertDialogCloseImageView;

  public final ConstraintLayout alertDialogRootConstraintLayout;

  public final CytavexButton cancel;

  public final CytavexTextView couponWarningText;

  public final LinearLayout dialogTextContainer;

  public final CytavexButton ok;

  public final LinearLayout openTicketInfoContainer;

  /**
   * cancel and ok are both CytavexButton and are not next to each other in the list. Swapping them
   * compiles fine and would hook the handlers up to the wrong buttons.
   */
  public AlertDialogBinding2(FrameLayout rootView,
      CytavexTextView alertDialogAlertMessageTextView, View alertDialogAlertTypeBackground,
      CytavexImageView alertDialogAlertTypeImageView, CytavexImageView alertDialogCloseImageView,
      ConstraintLayout alertDialogRootConstraintLayout, CytavexButton cancel,
      CytavexTextView couponWarningText, LinearLayout dialogTextContainer, CytavexButton ok,
      LinearLayout openTicketInfoContainer) {
    // No argument is checked for null. A null passed in stays in its public field and fails only
    // where that field is first used.
    this.rootView = rootView;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.cancel = cancel;
    this.couponWarningText = couponWarningText;
    this.dialogTextContainer = dialogTextContainer;
    this.ok = ok;
    this.openTicketInfoContainer = openTicketInfoContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
