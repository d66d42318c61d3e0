package app.obdevik;

import android.widget.CompoundButton;

/**
 * OnCheckedChangeListener for PassengerInfoFragment. The two gender-radio branches
 * mutually exclude each other; other kinds pass the checked state to the fragment.
 * Cases:
 *   0: gender male → uncheck female
 *   1: gender female → uncheck male
 *   other: PassengerInfoFragment.setForeignFieldsVisible
 */
public final class GenderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PassengerInfoFragment host;
    public final int kind;

    public GenderCheckedListener(PassengerInfoFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kinds 0 and 1 only clear the opposite radio button, so unchecking one never checks the
        // other.
        switch (kind) {
            case 0: {
                final PassengerInfoFragment f = host;
                if (isChecked) {
                    f.binding.genderFemaleRadioButton.setChecked(false);
                    return;
                }
                return;
            }
            case 1: {
                final PassengerInfoFragment f = host;
                if (isChecked) {
                    f.binding.genderMaleRadioButton.setChecked(false);
                    return;
                }
                return;
            }
            default:
                // Every kind other than 0 and 1 forwards the checked state unchanged.
                host.setForeignFieldsVisible(isChecked);
        }
    }
}
