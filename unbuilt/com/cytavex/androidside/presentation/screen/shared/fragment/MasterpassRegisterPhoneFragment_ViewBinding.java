/*
 * Binds MasterpassRegisterPhoneFragment's phone-entry views and wires a click on the phone-code
 * title area to the fragment's personalPhoneCodeClick. The base class binding runs first through
 * super, then this class assigns its own fields. unbind clears this class's fields and the click
 * listener before calling super.unbind, reversing the order of setup. A second unbind throws
 * IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MasterpassRegisterPhoneFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public MasterpassRegisterPhoneFragment target;

  /**
   * Kept only so unbind can remove the click listener it was given, since the fragment has no
   * field for this view.
   */
  public View personalPhoneCodeTitleLayoutView;

  public MasterpassRegisterPhoneFragment_ViewBinding(final MasterpassRegisterPhoneFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneNumber_inputLayout, "field 'phoneInputLayout'", CytavexInputLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_to_register_button, "field 'continueButton'", CytavexButton.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_info_textView, "field 'infoTextView'", CytavexTextView.class);
    target.titlePhoneCode = Utils.findRequiredViewAsType(source, R.id.personal_phone_code_title, "field 'titlePhoneCode'", CytavexTextView.class);
    target.spinnerPhoneCode = Utils.findRequiredViewAsType(source, R.id.personal_phone_code_spinner, "field 'spinnerPhoneCode'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.personal_phone_code_title_layout, "method 'personalPhoneCodeClick'");
    personalPhoneCodeTitleLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls personalPhoneCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.personalPhoneCodeClick();
      }
    });
  }

  @Override
  public void unbind() {
    MasterpassRegisterPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneInputLayout = null;
    target.continueButton = null;
    target.infoTextView = null;
    target.titlePhoneCode = null;
    target.spinnerPhoneCode = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    personalPhoneCodeTitleLayoutView.setOnClickListener(null);
    personalPhoneCodeTitleLayoutView = null;

    // The base binding is released last, after this class's own references are gone.
    super.unbind();
  }
}
