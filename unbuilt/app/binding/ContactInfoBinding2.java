package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Contact info form binding: mail and phone input layouts plus a phone code spinner, with its
 * titles and a divider.
 */
public final class ContactInfoBinding2 implements ViewBinding {
    @NonNull
    public final CytavexTextView contactInfoHeaderTextView;

    @NonNull
    public final CytavexInputLayout contactInfoMailInputLayout;

    @NonNull
    public final CytavexInputLayout contactInfoPhoneInputLayout;

    /**
     * This is a child card inside the root, not the root itself, despite the name.
     */
    @NonNull
    public final MaterialCardView contactInfoRootLayout;

    @NonNull
    public final Spinner contactPhoneCodeSpinner;

    @NonNull
    public final CytavexTextView contactPhoneCodeTitle;

    @NonNull
    public final LinearLayout contactPhoneCodeTitleLayout;

    @NonNull
    public final CytavexTextView contactPhoneTitle;

    @NonNull
    public final View dividerView;

    /**
     * The field is declared as View, but the constructor only accepts a ConstraintLayout, so the
     * stored root is always a ConstraintLayout.
     */
    @NonNull
    private final View rootView;

    /**
     * The phone code spinner and the phone input layout are separate fields. Callers must keep the
     * selected code and the entered number in step themselves.
     */
    public ContactInfoBinding2(@NonNull ConstraintLayout rootView,
                               @NonNull CytavexTextView contactInfoHeaderTextView,
                               @NonNull CytavexInputLayout contactInfoMailInputLayout,
                               @NonNull CytavexInputLayout contactInfoPhoneInputLayout,
                               @NonNull MaterialCardView contactInfoRootLayout,
                               @NonNull Spinner contactPhoneCodeSpinner,
                               @NonNull CytavexTextView contactPhoneCodeTitle,
                               @NonNull LinearLayout contactPhoneCodeTitleLayout,
                               @NonNull CytavexTextView contactPhoneTitle,
                               @NonNull View dividerView) {
        this.rootView = rootView;
        this.contactInfoHeaderTextView = contactInfoHeaderTextView;
        this.contactInfoMailInputLayout = contactInfoMailInputLayout;
        this.contactInfoPhoneInputLayout = contactInfoPhoneInputLayout;
        this.contactInfoRootLayout = contactInfoRootLayout;
        this.contactPhoneCodeSpinner = contactPhoneCodeSpinner;
        this.contactPhoneCodeTitle = contactPhoneCodeTitle;
        this.contactPhoneCodeTitleLayout = contactPhoneCodeTitleLayout;
        this.contactPhoneTitle = contactPhoneTitle;
        this.dividerView = dividerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root typed as a View.
        return this.rootView;
    }
}
