/*
 * Holds typed references to a LinearLayout root, a ConstraintLayout, a divider View, an image, two
 * text views, an input layout, a button and a second LinearLayout. The constructor only stores
 * what it is given, so whoever builds it must already have found each view, and getRoot hands back
 * the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dialogWebViewHeaderConstraintLayout;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final CytavexImageView forgotPasswordCloseImageView;

  @NonNull
  public final CytavexTextView forgotPasswordDescTextview;

  @NonNull
  public final CytavexInputLayout forgotPasswordEmailInputLayout;

  @NonNull
  public final CytavexTextView forgotPasswordLabelTextview;

  @NonNull
  public final CytavexButton forgotPasswordSendButton;

  /**
   * A separate field from rootView; if a caller passes the root for both parameters, the two
   * fields refer to the same object.
   */
  @NonNull
  public final LinearLayout loginRootLayout;

  /**
   * rootView and loginRootLayout are separate LinearLayout parameters of the same type, so passing
   * them in swapped order compiles; the same goes for the three CytavexTextView arguments.
   */
  public ForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dialogWebViewHeaderConstraintLayout,
      @NonNull View dividerEmail, @NonNull CytavexImageView forgotPasswordCloseImageView,
      @NonNull CytavexTextView forgotPasswordDescTextview,
      @NonNull CytavexInputLayout forgotPasswordEmailInputLayout,
      @NonNull CytavexTextView forgotPasswordLabelTextview,
      @NonNull CytavexButton forgotPasswordSendButton, @NonNull LinearLayout loginRootLayout) {
    // Plain assignments with no checks; @NonNull is not enforced at run time.
    this.rootView = rootView;
    this.dialogWebViewHeaderConstraintLayout = dialogWebViewHeaderConstraintLayout;
    this.dividerEmail = dividerEmail;
    this.forgotPasswordCloseImageView = forgotPasswordCloseImageView;
    this.forgotPasswordDescTextview = forgotPasswordDescTextview;
    this.forgotPasswordEmailInputLayout = forgotPasswordEmailInputLayout;
    this.forgotPasswordLabelTextview = forgotPasswordLabelTextview;
    this.forgotPasswordSendButton = forgotPasswordSendButton;
    this.loginRootLayout = loginRootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root under the View type declared by ViewBinding, so callers need a
    // cast to use LinearLayout methods.
    return rootView;
  }
}
