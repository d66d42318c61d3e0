/*
 * Click listener for PhoneInputFragment. Kind 0 submits the phone number through the fragment's
 * static submitPhone, and any other kind opens the phone-code spinner.
 */
package app.payment.masterpass;

import app.hotel.SpinnerSelectionListener;

import android.view.View;


public final class PhoneCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneInputFragment owner;

    public PhoneCodeClickListener(PhoneInputFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PhoneInputFragment phoneInputFragment = this.owner;
                PhoneInputFragment.submitPhone(phoneInputFragment);
                return;
            default:
                PhoneInputFragment phoneInputFragment2 = this.owner;
                // The spinner is opened first, and a new SpinnerSelectionListener is installed
                // afterwards, replacing any earlier one on every tap.
                phoneInputFragment2.binding.personalPhoneCodeSpinner.performClick();
                phoneInputFragment2.binding.personalPhoneCodeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(8, phoneInputFragment2));
                return;
        }
    }
}
