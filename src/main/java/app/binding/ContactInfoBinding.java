/*
 * Binds the contact information layout: the inflate overloads create it, bind finds its ten
 * required views by id, and the constructor stores them with the root for direct access. Every
 * path that builds a binding from a layout goes through bind. A layout missing any of those ids
 * therefore fails with a NullPointerException naming the first missing one, in the order bind
 * checks them. The root is kept as a plain View, so any root type is accepted and getRoot returns
 * it unchanged.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ContactInfoBinding implements ViewBinding {
    public final CytavexTextView contactInfoHeaderTextView;
    public final CytavexInputLayout contactInfoMailInputLayout;
    public final CytavexInputLayout contactInfoPhoneInputLayout;
    public final MaterialCardView contactInfoRootLayout;
    public final Spinner contactPhoneCodeSpinner;
    public final CytavexTextView contactPhoneCodeTitle;
    public final LinearLayout contactPhoneCodeTitleLayout;
    public final CytavexTextView contactPhoneTitle;
    public final View dividerView;
    public final LinearLayout llContactLayoutContainer;
    private final View rootView;

    /**
     * Performs no checks; only bind makes sure the arguments are non-null.
     */
    public ContactInfoBinding(View rootView, CytavexTextView contactInfoHeaderTextView, CytavexInputLayout contactInfoMailInputLayout, CytavexInputLayout contactInfoPhoneInputLayout, MaterialCardView contactInfoRootLayout, Spinner contactPhoneCodeSpinner, CytavexTextView contactPhoneCodeTitle, LinearLayout contactPhoneCodeTitleLayout, CytavexTextView contactPhoneTitle, View dividerView, LinearLayout llContactLayoutContainer) {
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

  /**
   * Same as passing a null parent and false: the root gets no layout parameters from a parent and
   * is attached nowhere.
   */
  public static ContactInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of the
    // parent, which is what bind needs. A parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.contact_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ContactInfoBinding bind(View rootView) {
    // findViewById infers its target type from the variable, so a view whose class does not match
    // fails here with ClassCastException before the null check is reached.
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
    View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw missingView(rootView, R.id.divider_view);
    }
    LinearLayout llContactLayoutContainer = rootView.findViewById(R.id.ll_contact_layout_container);
    if (llContactLayoutContainer == null) {
      throw missingView(rootView, R.id.ll_contact_layout_container);
    }
    // Reached only after all ten lookups have returned non-null views.
    return new ContactInfoBinding(rootView, contactInfoHeaderTextView, contactInfoMailInputLayout, contactInfoPhoneInputLayout, contactInfoRootLayout, contactPhoneCodeSpinner, contactPhoneCodeTitle, contactPhoneCodeTitleLayout, contactPhoneTitle, dividerView, llContactLayoutContainer);
  }

  /**
   * Returns the exception instead of throwing it, so each call site can write throw and the
   * compiler sees that the branch ends. The message holds the full resource name; for example, a
   * missing divider_view gives a message ending in :id/divider_view.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
