/*
 * Binds four children of a ConstraintLayout root: a plain corner View, a card, an image view and a
 * text view. bind(View) casts its argument and forwards it to bind(ConstraintLayout), which finds
 * each child in turn and either builds the binding or reports the first missing id as a
 * NullPointerException. The root is stored as a plain View, and getRoot returns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PaymentStatusBinding implements ViewBinding {

  /**
   * Typed as View even though bind only ever supplies a ConstraintLayout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View leftCornerView;

  @NonNull
  public final MaterialCardView paymentStatusCardView;

  @NonNull
  public final CytavexImageView resultStatusImageView;

  @NonNull
  public final CytavexTextView resultStatusTextView;

  public PaymentStatusBinding(@NonNull View rootView, @NonNull View leftCornerView,
      @NonNull MaterialCardView paymentStatusCardView,
      @NonNull CytavexImageView resultStatusImageView,
      @NonNull CytavexTextView resultStatusTextView) {
    this.rootView = rootView;
    this.leftCornerView = leftCornerView;
    this.paymentStatusCardView = paymentStatusCardView;
    this.resultStatusImageView = resultStatusImageView;
    this.resultStatusTextView = resultStatusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusBinding bind(@NonNull ConstraintLayout rootView) {
    int id;
    // A labeled block: each failed lookup records its id and breaks out, while success returns
    // from inside, so the code after the block runs only on failure. For example, if
    // left_corner_view is found but payment_status_card_view is null, id becomes
    // R.id.payment_status_card_view and the remaining lookups are skipped.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
      // these ids must sit on child views.
      View leftCornerView = ViewBindings.findChildViewById(rootView, R.id.left_corner_view);
      if (leftCornerView == null) {
        id = R.id.left_corner_view;
        break missingId;
      }
      MaterialCardView paymentStatusCardView = ViewBindings.findChildViewById(rootView, R.id.payment_status_card_view);
      if (paymentStatusCardView == null) {
        id = R.id.payment_status_card_view;
        break missingId;
      }
      CytavexImageView resultStatusImageView = ViewBindings.findChildViewById(rootView, R.id.result_status_image_view);
      if (resultStatusImageView == null) {
        id = R.id.result_status_image_view;
        break missingId;
      }
      CytavexTextView resultStatusTextView = ViewBindings.findChildViewById(rootView, R.id.result_status_text_view);
      if (resultStatusTextView == null) {
        id = R.id.result_status_text_view;
        break missingId;
      }
      return new PaymentStatusBinding(rootView, leftCornerView, paymentStatusCardView,
          resultStatusImageView, resultStatusTextView);
    }
    // Converts the recorded id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The same lookup for a root held as a plain View; it must be the layout's ConstraintLayout. */
  public static PaymentStatusBinding bind(View rootView) {
    return bind((ConstraintLayout) rootView);
  }
}
