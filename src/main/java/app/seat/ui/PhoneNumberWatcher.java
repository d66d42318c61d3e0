/*
 * Text watcher that validates a phone number field after each edit using libphonenumber. It strips
 * non-digits and prepends layout.description. It then parses the result with layout.title as the
 * default region and replaces the input's length filter. Finally it sets status 8 for a valid
 * number or sets a localized error text.
 */
package app.seat.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import app.currency2.FlightTextUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import validation.ValidationConstants;

public final class PhoneNumberWatcher implements TextWatcher {

    public final CytavexInputLayout layout;

    public PhoneNumberWatcher(CytavexInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Keeps only digits, so "(532) 123-45" becomes "53212345".
        String phoneValue = s.toString().replaceAll("[^0-9]", "").trim();

        // Empty input sets the empty-field error but still goes on to parsing.
        if (phoneValue.length() == 0) {
            layout.setErrorText(FlightTextUtils.getLocalizedHtml("input_phone_empty_error_message"));
        }

        try {
            Phonenumber.PhoneNumber phoneNumber = CytavexInputLayout.getPhoneUtil(layout)
                    .parse(layout.description + phoneValue, layout.title);
            // VALID_PHONE_MAX_LENGTH_TURKISH applies when the title is "TR" or the description is
            // "+90". Any other pair gets VALID_PHONE_LENGTH. The filter array is replaced on every
            // edit.
            if (!layout.title.equals("TR") && !layout.description.equals("+90")) {
                layout.inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationConstants.VALID_PHONE_LENGTH)});
            } else {
                layout.inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationConstants.VALID_PHONE_MAX_LENGTH_TURKISH)});
            }

            if (CytavexInputLayout.getPhoneUtil(layout).isValidNumber(phoneNumber))
                layout.setStatus(8);
            else
                layout.setErrorText(FlightTextUtils.getLocalizedHtml("phone_number_input_error_message"));
        } catch (NumberParseException e) {
            // A parse failure on empty input leaves the empty-field error set above instead of
            // overwriting it.
            if (phoneValue.length() != 0)
                layout.setErrorText(FlightTextUtils.getLocalizedHtml("phone_number_input_error_message"));
            System.err.println("NumberParseException was thrown: " + e
                    + "source: " + phoneValue
                    + "phoneNationalValue kodu: " + layout.description
                    + " phoneNationalCode" + layout.title);
        }
    }
}
