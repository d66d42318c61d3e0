/*
 * Groups the views of one dialog layout under final, typed fields so callers can fill text, icons
 * and the primary button without repeated lookups. The class has no factory method, so whoever
 * builds it must already hold every view and pass them to the constructor in its fixed order.
 * getRoot then returns the FrameLayout root, which is the view to place on screen.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogVoucherBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot, which widens it to View. It is a different
   * object from alertDialogRootConstraintLayout, since a FrameLayout cannot also be a
   * ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CytavexButton alertDialogAlertBasicPrimaryButton;

  @NonNull
  public final CytavexTextView alertDialogAlertMessageTextView;

  /**
   * Typed as plain View, so only View methods such as setBackground or setVisibility apply without
   * a cast.
   */
  @NonNull
  public final View alertDialogAlertTypeBackground;

  @NonNull
  public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull
  public final CytavexImageView alertDialogCloseImageView;

  @NonNull
  public final ConstraintLayout alertDialogRootConstraintLayout;

  @NonNull
  public final LinearLayout dialogTextContainer;

  @NonNull
  public final CytavexTextView voucherRefundableTextFifthTextview;

  @NonNull
  public final CytavexTextView voucherRefundableTextFourthTextview;

  @NonNull
  public final CytavexTextView voucherRefundableTextSecondTextview;

  @NonNull
  public final CytavexTextView voucherRefundableTextSixthTextview;

  @NonNull
  public final CytavexTextView voucherRefundableTextThirdTextview;

  public AlertDialogVoucherBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexButton alertDialogAlertBasicPrimaryButton,
      @NonNull CytavexTextView alertDialogAlertMessageTextView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout,
      @NonNull LinearLayout dialogTextContainer,
      @NonNull CytavexTextView voucherRefundableTextFifthTextview,
      @NonNull CytavexTextView voucherRefundableTextFourthTextview,
      @NonNull CytavexTextView voucherRefundableTextSecondTextview,
      @NonNull CytavexTextView voucherRefundableTextSixthTextview,
      @NonNull CytavexTextView voucherRefundableTextThirdTextview) {
    this.rootView = rootView;
    this.alertDialogAlertBasicPrimaryButton = alertDialogAlertBasicPrimaryButton;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.dialogTextContainer = dialogTextContainer;
    this.voucherRefundableTextFifthTextview = voucherRefundableTextFifthTextview;
    this.voucherRefundableTextFourthTextview = voucherRefundableTextFourthTextview;
    this.voucherRefundableTextSecondTextview = voucherRefundableTextSecondTextview;
    this.voucherRefundableTextSixthTextview = voucherRefundableTextSixthTextview;
    this.voucherRefundableTextThirdTextview = voucherRefundableTextThirdTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
