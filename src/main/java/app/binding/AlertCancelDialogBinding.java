/*
 * Wraps the alert-cancel dialog layout in a typed holder of its views. The static inflate method
 * inflates the layout with no parent, looks up six child views by id in a fixed order, and passes
 * them with the root to the constructor, which stores each in a final field. The root is a
 * ConstraintLayout that ends up in two fields: the private rootView returned by getRoot and the
 * public layoutAlertCancelDialog. If any lookup returns null, inflate throws a
 * NullPointerException whose message names that id's resource, so no half-filled binding is ever
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexButton alertCancelDialogAlertActionButton;

  @NonNull
  public final CytavexButton alertCancelDialogAlertBasicSecondaryButton;

  @NonNull
  public final CytavexTextView alertCancelDialogAlertMessageTextView;

  @NonNull
  public final View alertCancelDialogAlertTypeBackground;

  @NonNull
  public final CytavexImageView alertCancelDialogAlertTypeImageView;

  @NonNull
  public final CytavexImageView alertCancelDialogCloseImageView;

  @NonNull
  public final ConstraintLayout layoutAlertCancelDialog;

  /**
   * Stores the arguments unchanged with no checks; inflate passes the same object for both
   * rootView and layoutAlertCancelDialog.
   */
  public AlertCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexButton alertCancelDialogAlertActionButton,
      @NonNull CytavexButton alertCancelDialogAlertBasicSecondaryButton,
      @NonNull CytavexTextView alertCancelDialogAlertMessageTextView,
      @NonNull View alertCancelDialogAlertTypeBackground,
      @NonNull CytavexImageView alertCancelDialogAlertTypeImageView,
      @NonNull CytavexImageView alertCancelDialogCloseImageView,
      @NonNull ConstraintLayout layoutAlertCancelDialog) {
    this.rootView = rootView;
    this.alertCancelDialogAlertActionButton = alertCancelDialogAlertActionButton;
    this.alertCancelDialogAlertBasicSecondaryButton = alertCancelDialogAlertBasicSecondaryButton;
    this.alertCancelDialogAlertMessageTextView = alertCancelDialogAlertMessageTextView;
    this.alertCancelDialogAlertTypeBackground = alertCancelDialogAlertTypeBackground;
    this.alertCancelDialogAlertTypeImageView = alertCancelDialogAlertTypeImageView;
    this.alertCancelDialogCloseImageView = alertCancelDialogCloseImageView;
    this.layoutAlertCancelDialog = layoutAlertCancelDialog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and no parent builds
    // LayoutParams from its layout attributes; the caller decides where to add it.
    View rootView = inflater.inflate(R.layout.alert_cancel_dialog, null, false);
    // Set just before each lookup, so after a break it still holds the id whose lookup failed.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw below;
    // finishing the block normally always returns a binding.
    missingId: {
      id = R.id.alert_cancel_dialog_alert_action_button;
      CytavexButton alertCancelDialogAlertActionButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelDialogAlertActionButton == null) {
        break missingId;
      }

      id = R.id.alert_cancel_dialog_alert_basic_secondary_button;
      CytavexButton alertCancelDialogAlertBasicSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelDialogAlertBasicSecondaryButton == null) {
        break missingId;
      }

      id = R.id.alert_cancel_dialog_alert_message_textView;
      CytavexTextView alertCancelDialogAlertMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelDialogAlertMessageTextView == null) {
        break missingId;
      }

      id = R.id.alert_cancel_dialog_alert_type_background;
      View alertCancelDialogAlertTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelDialogAlertTypeBackground == null) {
        break missingId;
      }

      id = R.id.alert_cancel_dialog_alert_type_image_view;
      CytavexImageView alertCancelDialogAlertTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelDialogAlertTypeImageView == null) {
        break missingId;
      }

      id = R.id.alert_cancel_dialog_close_imageView;
      CytavexImageView alertCancelDialogCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelDialogCloseImageView == null) {
        break missingId;
      }

      // Same object as the root, seen under a second field name; the cast throws
      // ClassCastException if the layout's top-level element is not a ConstraintLayout.
      ConstraintLayout layoutAlertCancelDialog = (ConstraintLayout) rootView;

      return new AlertCancelDialogBinding((ConstraintLayout) rootView,
          alertCancelDialogAlertActionButton, alertCancelDialogAlertBasicSecondaryButton,
          alertCancelDialogAlertMessageTextView, alertCancelDialogAlertTypeBackground,
          alertCancelDialogAlertTypeImageView, alertCancelDialogCloseImageView,
          layoutAlertCancelDialog);
    }
    // Turns the failed id into its full resource name, so a missing close icon gives "Missing
    // required view with ID: <package>:id/alert_cancel_dialog_close_imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
