/*
 * Holds final references to the widgets of one form layout, all supplied to the public constructor
 * and stored without checks. There is no typed getRootView, only getRoot, so a caller needing
 * LinearLayout methods on the root must cast. The fields are public, so callers set text,
 * listeners and adapters on them directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PhoneRegisterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CytavexTextView cardTypesTextView;
    public final CytavexButton continueToRegisterButton;
    public final View dividerViewTwo;
    public final CytavexImageView masterpassCardTypesImageView;
    public final CytavexTextView masterpassInfoTextView;
    public final CytavexImageView masterpassLogoSecondaryImageView;
    /**
     * A Spinner shows entries only from the SpinnerAdapter set on it, so this stays empty until a
     * caller assigns one. While nothing is selected, getSelectedItemPosition returns
     * INVALID_POSITION.
     */
    public final Spinner personalPhoneCodeSpinner;
    public final CytavexTextView personalPhoneCodeTitle;
    /**
     * rootView and this field are the only two LinearLayout fields; getRoot returns rootView only.
     */
    public final LinearLayout personalPhoneCodeTitleLayout;
    public final CytavexTextView personalPhoneTitle;
    public final MaterialCardView phoneInputCardView;
    public final ConstraintLayout phoneNumberContainer;
    public final CytavexInputLayout phoneNumberInputLayout;
    public final CytavexTextView registerCardPhoneInfoTextView;

    /**
     * Fourteen views follow the root, including five text-view parameters spread through the list.
     * Arguments must match the field order exactly, or a same-typed swap compiles and binds the
     * wrong widget.
     */
    public PhoneRegisterBinding(LinearLayout rootView, CytavexTextView cardTypesTextView,
            CytavexButton continueToRegisterButton, View dividerViewTwo, CytavexImageView masterpassCardTypesImageView,
            CytavexTextView masterpassInfoTextView, CytavexImageView masterpassLogoSecondaryImageView,
            Spinner personalPhoneCodeSpinner, CytavexTextView personalPhoneCodeTitle,
            LinearLayout personalPhoneCodeTitleLayout, CytavexTextView personalPhoneTitle,
            MaterialCardView phoneInputCardView, ConstraintLayout phoneNumberContainer,
            CytavexInputLayout phoneNumberInputLayout, CytavexTextView registerCardPhoneInfoTextView) {
        this.rootView = rootView;
        this.cardTypesTextView = cardTypesTextView;
        this.continueToRegisterButton = continueToRegisterButton;
        this.dividerViewTwo = dividerViewTwo;
        this.masterpassCardTypesImageView = masterpassCardTypesImageView;
        this.masterpassInfoTextView = masterpassInfoTextView;
        this.masterpassLogoSecondaryImageView = masterpassLogoSecondaryImageView;
        this.personalPhoneCodeSpinner = personalPhoneCodeSpinner;
        this.personalPhoneCodeTitle = personalPhoneCodeTitle;
        this.personalPhoneCodeTitleLayout = personalPhoneCodeTitleLayout;
        this.personalPhoneTitle = personalPhoneTitle;
        this.phoneInputCardView = phoneInputCardView;
        this.phoneNumberContainer = phoneNumberContainer;
        this.phoneNumberInputLayout = phoneNumberInputLayout;
        this.registerCardPhoneInfoTextView = registerCardPhoneInfoTextView;
    }

    /**
     * Returns rootView typed as View; no other accessor exposes it.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
