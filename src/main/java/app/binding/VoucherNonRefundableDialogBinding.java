/*
 * Holds the root FrameLayout of a non-refundable voucher dialog and its eleven views: the alert
 * header pieces, a primary button, a message text, a text container and four numbered text views.
 * The caller finds each view and passes it in. The object does not inflate, search or change
 * anything.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class VoucherNonRefundableDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CytavexButton alertDialogAlertBasicPrimaryButton;

  public final CytavexTextView alertDialogAlertMessageTextView;

  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexImageView alertDialogCloseImageView;

  /**
   * Typed as ConstraintLayout, unlike the FrameLayout root, so it cannot be the object getRoot
   * returns.
   */
  public final ConstraintLayout alertDialogRootConstraintLayout;

  public final LinearLayout dialogTextContainer;

  /**
   * Four text views numbered 2 to 5 are separate fields taken by the constructor in that order, so
   * swapping two still compiles but binds the wrong views.
   */
  public final CytavexTextView voucherNonRefundableText2Textview;

  public final CytavexTextView voucherNonRefundableText3Textview;

  public final CytavexTextView voucherNonRefundableText4Textview;

  public final CytavexTextView voucherNonRefundableText5Textview;

  /**
   * Assigns each parameter to the field of the same name with no null checks, so a null shows up
   * only when a caller first uses that field.
   */
  public VoucherNonRefundableDialogBinding(FrameLayout rootView,
      CytavexButton alertDialogAlertBasicPrimaryButton,
      CytavexTextView alertDialogAlertMessageTextView,
      View alertDialogAlertTypeBackground,
      CytavexImageView alertDialogAlertTypeImageView,
      CytavexImageView alertDialogCloseImageView,
      ConstraintLayout alertDialogRootConstraintLayout,
      LinearLayout dialogTextContainer,
      CytavexTextView voucherNonRefundableText2Textview,
      CytavexTextView voucherNonRefundableText3Textview,
      CytavexTextView voucherNonRefundableText4Textview,
      CytavexTextView voucherNonRefundableText5Textview) {
    this.rootView = rootView;
    this.alertDialogAlertBasicPrimaryButton = alertDialogAlertBasicPrimaryButton;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.dialogTextContainer = dialogTextContainer;
    this.voucherNonRefundableText2Textview = voucherNonRefundableText2Textview;
    this.voucherNonRefundableText3Textview = voucherNonRefundableText3Textview;
    this.voucherNonRefundableText4Textview = voucherNonRefundableText4Textview;
    this.voucherNonRefundableText5Textview = voucherNonRefundableText5Textview;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
