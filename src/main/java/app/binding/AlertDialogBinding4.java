/*
 * Holds typed references to the views of an alert dialog layout whose root is a FrameLayout.
 * Inside it are a title and a message text view, a type icon over a background view, a close icon
 * and one primary button, all within a ConstraintLayout. The constructor only stores what it is
 * given, so callers must look the views up first. getRoot and getRootLayout hand back the same
 * root object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogBinding4 implements ViewBinding {
  private final FrameLayout rootView;

  public final CytavexButton alertDialogAlertBasicPrimaryButton;

  public final CytavexTextView alertDialogAlertMessageTextView;

  public final CytavexTextView alertDialogAlertTitleTextView;

  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexImageView alertDialogCloseImageView;

  public final ConstraintLayout alertDialogRootConstraintLayout;

  /**
   * Parameter order differs from field order: the background View comes first and rootView second,
   * so callers must follow the parameter list, not the field list.
   */
  public AlertDialogBinding4(View alertDialogAlertTypeBackground, FrameLayout rootView,
      ConstraintLayout alertDialogRootConstraintLayout,
      CytavexButton alertDialogAlertBasicPrimaryButton,
      CytavexImageView alertDialogAlertTypeImageView, CytavexImageView alertDialogCloseImageView,
      CytavexTextView alertDialogAlertMessageTextView,
      CytavexTextView alertDialogAlertTitleTextView) {
    this.rootView = rootView;
    this.alertDialogAlertBasicPrimaryButton = alertDialogAlertBasicPrimaryButton;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTitleTextView = alertDialogAlertTitleTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
  }

  /**
   * Same object as getRoot, typed as FrameLayout so callers can use it without a cast.
   */
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
