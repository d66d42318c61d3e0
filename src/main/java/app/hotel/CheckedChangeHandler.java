package app.hotel;

import android.widget.CompoundButton;

/**
 * The hotel checkout's check boxes (PelvoVelFragment), chosen by kind: 0 the terms and conditions
 * box, which allows the purchase; 1 the SMS and e-mail permission box, which sets the user's
 * communication preferences.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final PelvoVelFragment fragment;
    public final int kind;

    public CheckedChangeHandler(PelvoVelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                this.fragment.onTermsAcceptedChanged(isChecked);
                return;
            default:
                this.fragment.onSmsAndMailPermissionChanged(isChecked);
                return;
        }
    }
}
