/*
 * Holds the views of a flight voucher alert dialog. These are a FrameLayout root, a separate
 * ConstraintLayout, close and alert-type icons, a plain background view, a message text, a
 * LinearLayout text container, four voucher text views and one primary button. The constructor
 * stores views already found elsewhere without looking anything up, and getRoot returns the
 * FrameLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightVoucherDialogBinding implements ViewBinding {
  /**
   * The root is this FrameLayout, not alertDialogRootConstraintLayoutFlightVoucher, despite that
   * field's name; getRoot returns this one.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final CytavexButton alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher;

  @NonNull public final CytavexTextView alertDialogAlertMessageTextViewFlightVoucher;

  /**
   * The only plain View argument, so a type mismatch here would be caught at compile time, unlike
   * swaps among the text views.
   */
  @NonNull public final View alertDialogAlertTypeBackgroundFlightVoucher;

  @NonNull public final CytavexImageView alertDialogAlertTypeImageViewFlightVoucher;

  @NonNull public final CytavexImageView alertDialogCloseImageViewFlightVoucher;

  @NonNull public final ConstraintLayout alertDialogRootConstraintLayoutFlightVoucher;

  @NonNull public final LinearLayout dialogTextContainerFlightVoucher;

  /**
   * The ordinals Second, Fourth and Fifth are part of the identifiers, not positions: the
   * constructor takes Fifth first, then Fourth, then Second.
   */
  @NonNull public final CytavexTextView voucherNonRefundableTextFifthTextview;

  @NonNull public final CytavexTextView voucherNonRefundableTextFourthTextview;

  @NonNull public final CytavexTextView voucherNonRefundableTextSecondTextview;

  /**
   * The last argument, sharing its type with the three voucher text views before it.
   */
  @NonNull public final CytavexTextView voucherWithMuttasTextview;

  /**
   * Five arguments are CytavexTextView and two are CytavexImageView. A swap among same-typed
   * arguments compiles but binds the wrong text or icon, so keep the order listed.
   */
  public FlightVoucherDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexButton alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher,
      @NonNull CytavexTextView alertDialogAlertMessageTextViewFlightVoucher,
      @NonNull View alertDialogAlertTypeBackgroundFlightVoucher,
      @NonNull CytavexImageView alertDialogAlertTypeImageViewFlightVoucher,
      @NonNull CytavexImageView alertDialogCloseImageViewFlightVoucher,
      @NonNull ConstraintLayout alertDialogRootConstraintLayoutFlightVoucher,
      @NonNull LinearLayout dialogTextContainerFlightVoucher,
      @NonNull CytavexTextView voucherNonRefundableTextFifthTextview,
      @NonNull CytavexTextView voucherNonRefundableTextFourthTextview,
      @NonNull CytavexTextView voucherNonRefundableTextSecondTextview,
      @NonNull CytavexTextView voucherWithMuttasTextview) {
    // Assigns every argument to its same-named field. Because all fields are final, each one must
    // be set exactly once here.
    this.rootView = rootView;
    this.alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher = alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher;
    this.alertDialogAlertMessageTextViewFlightVoucher = alertDialogAlertMessageTextViewFlightVoucher;
    this.alertDialogAlertTypeBackgroundFlightVoucher = alertDialogAlertTypeBackgroundFlightVoucher;
    this.alertDialogAlertTypeImageViewFlightVoucher = alertDialogAlertTypeImageViewFlightVoucher;
    this.alertDialogCloseImageViewFlightVoucher = alertDialogCloseImageViewFlightVoucher;
    this.alertDialogRootConstraintLayoutFlightVoucher = alertDialogRootConstraintLayoutFlightVoucher;
    this.dialogTextContainerFlightVoucher = dialogTextContainerFlightVoucher;
    this.voucherNonRefundableTextFifthTextview = voucherNonRefundableTextFifthTextview;
    this.voucherNonRefundableTextFourthTextview = voucherNonRefundableTextFourthTextview;
    this.voucherNonRefundableTextSecondTextview = voucherNonRefundableTextSecondTextview;
    this.voucherWithMuttasTextview = voucherWithMuttasTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
