/*
 * Inflates or wraps a section with a header, two input layouts, a spinner, two titles, a title
 * layout, a card and a divider, and exposes them as typed fields. inflate creates the view tree
 * and passes it to bind; bind resolves nine ids against the root and stops at the first absent
 * one; the constructor stores what bind found. The root is kept as a plain View, so bind accepts a
 * root of any class and never casts it.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ContactInfoBinding2 implements ViewBinding {
    @NonNull
    public final CytavexTextView contactInfoHeaderTextView;

    @NonNull
    public final CytavexInputLayout contactInfoMailInputLayout;

    @NonNull
    public final CytavexInputLayout contactInfoPhoneInputLayout;

    /**
     * bind uses findViewById, which also tests the root, so this field is the same object as
     * rootView when the root itself carries contact_info_root_layout.
     */
    @NonNull
    public final MaterialCardView contactInfoRootLayout;

    /**
     * A plain Spinner, so item selection and adapter calls use the standard Spinner API.
     */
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
     * Typed as View, so getRoot returns it without a cast and no root class can make bind fail.
     */
    @NonNull
    private final View rootView;

    public ContactInfoBinding2(@NonNull View rootView,
                               @NonNull CytavexTextView contactInfoHeaderTextView,
                               @NonNull CytavexInputLayout contactInfoMailInputLayout,
                               @NonNull CytavexInputLayout contactInfoPhoneInputLayout,
                               @NonNull MaterialCardView contactInfoRootLayout,
                               @NonNull Spinner contactPhoneCodeSpinner,
                               @NonNull CytavexTextView contactPhoneCodeTitle,
                               @NonNull LinearLayout contactPhoneCodeTitleLayout,
                               @NonNull CytavexTextView contactPhoneTitle,
                               @NonNull View dividerView) {
        // Only assigns; nothing is checked, since @NonNull is not enforced at runtime.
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
        return this.rootView;
    }

  /**
   * A null parent means the inflater builds no LayoutParams from the root's layout_ attributes,
   * and nothing is attached.
   */
  public static ContactInfoBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for LayoutParams, with attachToRoot false so the
   * inflater returns the layout root itself. Attaching is done by addView only when attachToParent
   * is true, which then requires a non-null parent, and it happens before bind runs.
   */
  public static ContactInfoBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ContactInfoBinding2 bind(View rootView) {
    // findViewById is generic, so assigning to a typed local casts; a view of another class with
    // this id throws ClassCastException here instead of the missing-view error.
    CytavexTextView contactInfoHeaderTextView = rootView.findViewById(R.id.contact_info_header_text_view);
    if (contactInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.contact_info_header_text_view);
    }
    CytavexInputLayout contactInfoMailInputLayout = rootView.findViewById(R.id.contact_info_mail_inputLayout);
    if (contactInfoMailInputLayout == null) {
      throw missingView(rootView, R.id.contact_info_mail_inputLayout);
    }
    CytavexInputLayout contactInfoPhoneInputLayout = rootView.findViewById(R.id.contact_info_phone_inputLayout);
    if (contactInfoPhoneInputLayout == null) {
      throw missingView(rootView, R.id.contact_info_phone_inputLayout);
    }
    // Lookups run in constructor order, so with several views absent the earliest is reported: if
    // both the header and divider were missing, the message would name
    // contact_info_header_text_view.
    MaterialCardView contactInfoRootLayout = rootView.findViewById(R.id.contact_info_root_layout);
    if (contactInfoRootLayout == null) {
      throw missingView(rootView, R.id.contact_info_root_layout);
    }
    Spinner contactPhoneCodeSpinner = rootView.findViewById(R.id.contact_phone_code_spinner);
    if (contactPhoneCodeSpinner == null) {
      throw missingView(rootView, R.id.contact_phone_code_spinner);
    }
    CytavexTextView contactPhoneCodeTitle = rootView.findViewById(R.id.contact_phone_code_title);
    if (contactPhoneCodeTitle == null) {
      throw missingView(rootView, R.id.contact_phone_code_title);
    }
    LinearLayout contactPhoneCodeTitleLayout = rootView.findViewById(R.id.contact_phone_code_title_layout);
    if (contactPhoneCodeTitleLayout == null) {
      throw missingView(rootView, R.id.contact_phone_code_title_layout);
    }
    CytavexTextView contactPhoneTitle = rootView.findViewById(R.id.contact_phone_title);
    if (contactPhoneTitle == null) {
      throw missingView(rootView, R.id.contact_phone_title);
    }
    // Assigned to a plain View, so any view class with divider_view satisfies this lookup.
    View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw missingView(rootView, R.id.divider_view);
    }
    // Arguments follow the constructor's parameter order; three text views and two input layouts
    // share types, so a swap here would still compile.
    return new ContactInfoBinding2(rootView, contactInfoHeaderTextView, contactInfoMailInputLayout, contactInfoPhoneInputLayout, contactInfoRootLayout, contactPhoneCodeSpinner, contactPhoneCodeTitle, contactPhoneCodeTitleLayout, contactPhoneTitle, dividerView);
  }

  /**
   * Returns the exception instead of throwing it, so each check ends in its own throw statement;
   * the stack trace is captured at construction, making this method its top frame.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
