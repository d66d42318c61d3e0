package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the contact information views, covering the header, mail and phone input layouts and the
 * phone code spinner with its titles.
 */
public final class ContactInfoBinding implements ViewBinding {
    public final CytavexTextView contactInfoHeaderTextView;
    public final CytavexInputLayout contactInfoMailInputLayout;
    public final CytavexInputLayout contactInfoPhoneInputLayout;
    /**
     * This card is a child of the root, so getRoot returns the outer ConstraintLayout and not this
     * card.
     */
    public final MaterialCardView contactInfoRootLayout;
    public final Spinner contactPhoneCodeSpinner;
    public final CytavexTextView contactPhoneCodeTitle;
    public final LinearLayout contactPhoneCodeTitleLayout;
    public final CytavexTextView contactPhoneTitle;
    public final View dividerView;
    public final LinearLayout llContactLayoutContainer;
    /**
     * Stored as View even though the constructor requires a ConstraintLayout.
     */
    private final View rootView;

    /**
     * The root comes first, and the rest follow the alphabetical order of the fields.
     */
    public ContactInfoBinding(ConstraintLayout rootView, CytavexTextView contactInfoHeaderTextView, CytavexInputLayout contactInfoMailInputLayout, CytavexInputLayout contactInfoPhoneInputLayout, MaterialCardView contactInfoRootLayout, Spinner contactPhoneCodeSpinner, CytavexTextView contactPhoneCodeTitle, LinearLayout contactPhoneCodeTitleLayout, CytavexTextView contactPhoneTitle, View dividerView, LinearLayout llContactLayoutContainer) {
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
        this.llContactLayoutContainer = llContactLayoutContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
