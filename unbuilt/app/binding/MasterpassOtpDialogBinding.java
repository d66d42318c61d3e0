package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirovia.turkiye.view.MPText;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the Masterpass OTP dialog. The code entry field is the library's MPText, not an app
 * widget, so it must keep that class in the layout.
 */
public final class MasterpassOtpDialogBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CytavexImageView dialogCloseImageView;

  @NonNull
  public final CytavexButton dialogOkButton;

  @NonNull
  public final CytavexImageView masterpassLogoImageView;

  @NonNull
  public final CytavexTextView masterpassOtpCountdownTextView;

  @NonNull
  public final MPText masterpassOtpEditText;

  @NonNull
  public final CytavexTextView masterpassOtpMessageTextView;

  @NonNull
  public final CytavexTextView masterpassResendOtpTextView;

  /**
   * All seven views are required; the constructor stores them unchanged with no check, so callers
   * must not pass null.
   */
  public MasterpassOtpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexImageView dialogCloseImageView, @NonNull CytavexButton dialogOkButton,
      @NonNull CytavexImageView masterpassLogoImageView,
      @NonNull CytavexTextView masterpassOtpCountdownTextView,
      @NonNull MPText masterpassOtpEditText, @NonNull CytavexTextView masterpassOtpMessageTextView,
      @NonNull CytavexTextView masterpassResendOtpTextView) {
    this.rootView = rootView;
    this.dialogCloseImageView = dialogCloseImageView;
    this.dialogOkButton = dialogOkButton;
    this.masterpassLogoImageView = masterpassLogoImageView;
    this.masterpassOtpCountdownTextView = masterpassOtpCountdownTextView;
    this.masterpassOtpEditText = masterpassOtpEditText;
    this.masterpassOtpMessageTextView = masterpassOtpMessageTextView;
    this.masterpassResendOtpTextView = masterpassResendOtpTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
