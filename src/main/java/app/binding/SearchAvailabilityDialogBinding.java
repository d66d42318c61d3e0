/*
 * Holds the views of an availability error dialog rooted in a constraint layout: an alert-type
 * background and icon, a close icon, a close button and an error text. inflate builds the layout,
 * optionally adds it to a parent and hands the root to bind, which looks up each child by id and
 * passes the results to the constructor in field order.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SearchAvailabilityDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexImageView alertDialogCloseImageView;

  public final CytavexButton closeButtonSearchAvability;

  public final CytavexTextView errorTextSearchAvability;

  /**
   * The two CytavexImageView parameters are adjacent, so swapping them compiles but wires the wrong
   * icon.
   */
  public SearchAvailabilityDialogBinding(ConstraintLayout rootView,
      View alertDialogAlertTypeBackground, CytavexImageView alertDialogAlertTypeImageView,
      CytavexImageView alertDialogCloseImageView, CytavexButton closeButtonSearchAvability,
      CytavexTextView errorTextSearchAvability) {
    this.rootView = rootView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.closeButtonSearchAvability = closeButtonSearchAvability;
    this.errorTextSearchAvability = errorTextSearchAvability;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static SearchAvailabilityDialogBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog root itself, which bind needs;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(com.cytavex.androidside.R.layout.search_availability_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchAvailabilityDialogBinding bind(View rootView) {
    // Each lookup is cast to its field's type, so a view of another class under one of these ids
    // throws ClassCastException; the root is cast to ConstraintLayout the same way.
    return new SearchAvailabilityDialogBinding((ConstraintLayout) rootView,
        rootView.findViewById(com.cytavex.androidside.R.id.alert_dialog_alert_type_background),
        (CytavexImageView) rootView.findViewById(com.cytavex.androidside.R.id.alert_dialog_alert_type_image_view),
        (CytavexImageView) rootView.findViewById(com.cytavex.androidside.R.id.alert_dialog_close_image_view),
        (CytavexButton) rootView.findViewById(com.cytavex.androidside.R.id.close_button_search_avability),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.error_text_search_avability));
  }
}
