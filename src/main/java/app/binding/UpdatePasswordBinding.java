/*
 * Holds the views of a password change form under a FrameLayout root: three CytavexInputLayout
 * fields, each paired with a show image view and a divider, plus a forgot-password label and an
 * update button. All fields are public final and set only by the constructor, and nothing here
 * inflates a layout or looks views up.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class UpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerNewPassword;

  @NonNull
  public final View dividerNewPasswordAgain;

  @NonNull
  public final View dividerOldPassword;

  @NonNull
  public final CytavexTextView forgotPasswordLabelTextView;

  @NonNull
  public final CytavexInputLayout newPasswordAgainInputLayout;

  @NonNull
  public final CytavexInputLayout newPasswordInputLayout;

  @NonNull
  public final CytavexInputLayout oldPasswordInputLayout;

  @NonNull
  public final CytavexImageView showNewPasswordAgainImageView;

  @NonNull
  public final CytavexImageView showNewPasswordImageView;

  @NonNull
  public final CytavexImageView showOldPasswordImageView;

  @NonNull
  public final CytavexButton updatePasswordButton;

  /**
   * Same-typed parameters come in runs of three, so order is the only thing that matches them.
   * Dividers go new, new-again, old, while input layouts and show image views go new-again, new,
   * old. A swap still compiles but binds, for example, the old password field to
   * newPasswordInputLayout.
   */
  public UpdatePasswordBinding(@NonNull FrameLayout rootView, @NonNull View dividerNewPassword,
      @NonNull View dividerNewPasswordAgain, @NonNull View dividerOldPassword,
      @NonNull CytavexTextView forgotPasswordLabelTextView,
      @NonNull CytavexInputLayout newPasswordAgainInputLayout,
      @NonNull CytavexInputLayout newPasswordInputLayout,
      @NonNull CytavexInputLayout oldPasswordInputLayout,
      @NonNull CytavexImageView showNewPasswordAgainImageView,
      @NonNull CytavexImageView showNewPasswordImageView,
      @NonNull CytavexImageView showOldPasswordImageView,
      @NonNull CytavexButton updatePasswordButton) {
    this.rootView = rootView;
    this.dividerNewPassword = dividerNewPassword;
    this.dividerNewPasswordAgain = dividerNewPasswordAgain;
    this.dividerOldPassword = dividerOldPassword;
    this.forgotPasswordLabelTextView = forgotPasswordLabelTextView;
    this.newPasswordAgainInputLayout = newPasswordAgainInputLayout;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.showNewPasswordAgainImageView = showNewPasswordAgainImageView;
    this.showNewPasswordImageView = showNewPasswordImageView;
    this.showOldPasswordImageView = showOldPasswordImageView;
    this.updatePasswordButton = updatePasswordButton;
  }

  /**
   * Returns the FrameLayout root typed as View; this class has no typed root getter.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
