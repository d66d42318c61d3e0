/*
 * Holds the sign-up layout's views: a frame root, two input layouts, a button, two check boxes
 * with their text views, a card, four plain views and a login-now group, all passed to the
 * constructor with no lookup of its own. Only getRoot exposes the root, widened to View.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SignUpBinding implements ViewBinding {

    /**
     * The same FrameLayout type as the public signUpRootLayout; the two are separate fields, and
     * only this one is returned by getRoot.
     */
    private final FrameLayout rootView;

    /**
     * First of four fields held as plain View, so only base View methods apply to them without a
     * cast.
     */
    public final View backgroundBottom;

    public final View dividerBottom;

    public final View dividerEmail;

    public final View dividerPassword;

    public final CytavexInputLayout emailInputLayout;

    public final CytavexTextView loginNowLabelTextview;

    public final LinearLayout loginNowLayout;

    public final CytavexTextView notMemberLabelTextView;

    public final CytavexInputLayout passwordInputLayout;

    public final CytavexImageView showPasswordImageView;

    public final CytavexButton signUpButton;

    public final MaterialCardView signUpCardView;

    public final FrameLayout signUpRootLayout;

    /**
     * Check boxes and their text views come in two pairs, each stored side by side in both field
     * and argument order.
     */
    public final CytavexCheckBox smsAndMailPermissionCheckBox;

    public final CytavexTextView smsAndMailPermissionTextView;

    public final CytavexCheckBox termsAndConditionsCheckBox;

    public final CytavexTextView termsAndConditionsTextView;

    /**
     * Four View parameters in a row and two check box and text view pairs of matching types mean a
     * swap compiles silently, so keep the order the fields declare.
     */
    public SignUpBinding(
            FrameLayout rootView,
            View backgroundBottom,
            View dividerBottom,
            View dividerEmail,
            View dividerPassword,
            CytavexInputLayout emailInputLayout,
            CytavexTextView loginNowLabelTextview,
            LinearLayout loginNowLayout,
            CytavexTextView notMemberLabelTextView,
            CytavexInputLayout passwordInputLayout,
            CytavexImageView showPasswordImageView,
            CytavexButton signUpButton,
            MaterialCardView signUpCardView,
            FrameLayout signUpRootLayout,
            CytavexCheckBox smsAndMailPermissionCheckBox,
            CytavexTextView smsAndMailPermissionTextView,
            CytavexCheckBox termsAndConditionsCheckBox,
            CytavexTextView termsAndConditionsTextView) {
        this.rootView = rootView;
        this.backgroundBottom = backgroundBottom;
        this.dividerBottom = dividerBottom;
        this.dividerEmail = dividerEmail;
        this.dividerPassword = dividerPassword;
        this.emailInputLayout = emailInputLayout;
        this.loginNowLabelTextview = loginNowLabelTextview;
        this.loginNowLayout = loginNowLayout;
        this.notMemberLabelTextView = notMemberLabelTextView;
        this.passwordInputLayout = passwordInputLayout;
        this.showPasswordImageView = showPasswordImageView;
        this.signUpButton = signUpButton;
        this.signUpCardView = signUpCardView;
        this.signUpRootLayout = signUpRootLayout;
        this.smsAndMailPermissionCheckBox = smsAndMailPermissionCheckBox;
        this.smsAndMailPermissionTextView = smsAndMailPermissionTextView;
        this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Widens the FrameLayout root to View for the ViewBinding contract.
        return rootView;
    }

}
