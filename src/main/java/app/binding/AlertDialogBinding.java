/*
 * Holds direct references to the views of an alert dialog: a FrameLayout root, two buttons, title
 * and message texts, a type icon with its background view, a close icon and an inner
 * ConstraintLayout. This class has no inflate or bind method, so whoever creates it must look up
 * every view and pass it to the constructor. Callers then read the public fields, and getRoot
 * hands back the outer frame.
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

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CytavexButton alertDialogAlertActionButton;

  @NonNull
  public final CytavexButton alertDialogAlertBasicSecondaryButton;

  @NonNull
  public final CytavexTextView alertDialogAlertMessageTextView;

  @NonNull
  public final CytavexTextView alertDialogAlertTitleTextView;

  @NonNull
  public final View alertDialogAlertTypeBackground;

  @NonNull
  public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull
  public final CytavexImageView alertDialogCloseImageView;

  @NonNull
  public final ConstraintLayout alertDialogRootConstraintLayout;

  public AlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexButton alertDialogAlertActionButton,
      @NonNull CytavexButton alertDialogAlertBasicSecondaryButton,
      @NonNull CytavexTextView alertDialogAlertMessageTextView,
      @NonNull CytavexTextView alertDialogAlertTitleTextView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout) {
    this.rootView = rootView;
    this.alertDialogAlertActionButton = alertDialogAlertActionButton;
    this.alertDialogAlertBasicSecondaryButton = alertDialogAlertBasicSecondaryButton;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTitleTextView = alertDialogAlertTitleTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
  }

  /**
   * Returns the outer FrameLayout, not alertDialogRootConstraintLayout, typed as View. Callers
   * that need FrameLayout methods must cast it or keep their own reference.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
