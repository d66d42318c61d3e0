/*
 * Binds the masterpass_otp_dialog layout: a FrameLayout root with two image views, a button, three
 * text views and an MPText. inflate creates the layout detached, adds it to the parent if asked,
 * and passes the root to bind. bind looks up all seven views in a fixed order, throws at the first
 * one that is absent, and otherwise hands them to the constructor; its public final fields then
 * give direct access to each view. getRoot returns the FrameLayout.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirovia.turkiye.view.MPText;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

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
   * The root comes first, then the seven views in the order bind checks them; the three text-view
   * parameters share one type, so swapping two of them compiles without error.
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

  public static MasterpassOtpDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static MasterpassOtpDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; any attaching happens in addView below, so bind
    // always receives the layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.masterpass_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static MasterpassOtpDialogBinding bind(View rootView) {
    // The checks run top to bottom and stop at the first null. For example, if both
    // dialog_ok_button and masterpass_otp_editText were absent, the exception would name only
    // dialog_ok_button, and the second problem would show up only once the first is fixed.
    CytavexImageView dialogCloseImageView = rootView.findViewById(R.id.dialog_close_imageView);
    if (dialogCloseImageView == null) {
      throw missingView(rootView, R.id.dialog_close_imageView);
    }
    CytavexButton dialogOkButton = rootView.findViewById(R.id.dialog_ok_button);
    if (dialogOkButton == null) {
      throw missingView(rootView, R.id.dialog_ok_button);
    }
    CytavexImageView masterpassLogoImageView = rootView.findViewById(R.id.masterpassLogoImageView);
    if (masterpassLogoImageView == null) {
      throw missingView(rootView, R.id.masterpassLogoImageView);
    }
    CytavexTextView masterpassOtpCountdownTextView = rootView.findViewById(R.id.masterpass_otp_countdown_textView);
    if (masterpassOtpCountdownTextView == null) {
      throw missingView(rootView, R.id.masterpass_otp_countdown_textView);
    }
    MPText masterpassOtpEditText = rootView.findViewById(R.id.masterpass_otp_editText);
    if (masterpassOtpEditText == null) {
      throw missingView(rootView, R.id.masterpass_otp_editText);
    }
    CytavexTextView masterpassOtpMessageTextView = rootView.findViewById(R.id.masterpass_otp_message_textView);
    if (masterpassOtpMessageTextView == null) {
      throw missingView(rootView, R.id.masterpass_otp_message_textView);
    }
    CytavexTextView masterpassResendOtpTextView = rootView.findViewById(R.id.masterpass_resend_otp_textView);
    if (masterpassResendOtpTextView == null) {
      throw missingView(rootView, R.id.masterpass_resend_otp_textView);
    }
    // The FrameLayout cast runs only after all seven lookups pass, and it throws
    // ClassCastException for any other root type.
    return new MasterpassOtpDialogBinding((FrameLayout) rootView, dialogCloseImageView, dialogOkButton, masterpassLogoImageView, masterpassOtpCountdownTextView, masterpassOtpEditText, masterpassOtpMessageTextView, masterpassResendOtpTextView);
  }

  /**
   * Returned rather than thrown, so each caller writes throw and the compiler treats the branch as
   * ending; getResourceName turns the id into its full package:type/entry name for the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
