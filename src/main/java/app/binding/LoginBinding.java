/*
 * Holds references to the fourteen child views of a login layout and to its FrameLayout root,
 * which getRoot exposes. No lookup or validation happens here, so whoever constructs it must
 * supply every view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class LoginBinding implements ViewBinding {
    public final View backgroundBottom;
    public final View dividerBottom;
    public final View dividerEmail;
    public final View dividerPassword;
    public final CytavexInputLayout emailInputLayout;
    public final CytavexTextView forgotPasswordLabelTextView;
    public final CytavexButton loginButton;
    public final MaterialCardView loginCardView;
    /**
     * A FrameLayout field separate from the private root. The constructor takes the two separately
     * and does not check whether they are the same view.
     */
    public final FrameLayout loginRootLayout;
    public final CytavexTextView loginSignUpNowLabelTextview;
    public final CytavexTextView notMemberLabelTextView;
    public final CytavexInputLayout passwordInputLayout;
    public final CytavexImageView showPasswordImageView;
    public final LinearLayout signUpNowLayout;
    private final FrameLayout rootView;

    /**
     * Many arguments share a type: the four plain Views after the root, the two input layouts and
     * the text views. Swapping dividerEmail and dividerPassword, for example, compiles but binds
     * the wrong views, so the argument order must follow this signature.
     */
    public LoginBinding(FrameLayout rootView, View backgroundBottom, View dividerBottom, View dividerEmail, View dividerPassword, CytavexInputLayout emailInputLayout, CytavexTextView forgotPasswordLabelTextView, CytavexButton loginButton, MaterialCardView loginCardView, FrameLayout loginRootLayout, CytavexTextView loginSignUpNowLabelTextview, CytavexTextView notMemberLabelTextView, CytavexInputLayout passwordInputLayout, CytavexImageView showPasswordImageView, LinearLayout signUpNowLayout) {
        this.rootView = rootView;
        this.backgroundBottom = backgroundBottom;
        this.dividerBottom = dividerBottom;
        this.dividerEmail = dividerEmail;
        this.dividerPassword = dividerPassword;
        this.emailInputLayout = emailInputLayout;
        this.forgotPasswordLabelTextView = forgotPasswordLabelTextView;
        this.loginButton = loginButton;
        this.loginCardView = loginCardView;
        this.loginRootLayout = loginRootLayout;
        this.loginSignUpNowLabelTextview = loginSignUpNowLabelTextview;
        this.notMemberLabelTextView = notMemberLabelTextView;
        this.passwordInputLayout = passwordInputLayout;
        this.showPasswordImageView = showPasswordImageView;
        this.signUpNowLayout = signUpNowLayout;
    }

    @Override
    public final View getRoot() {
        // Returns the FrameLayout root widened to View.
        return this.rootView;
    }
}
