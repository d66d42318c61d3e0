/*
 * Click handler shared by the date dialog's buttons. Every click dismisses the dialog, and on
 * confirm the dialog's listener gets the stored date first.
 */
package app.dialog;

import android.view.View;

public final class DatePickerButtonClickListener implements View.OnClickListener {

    public final BirthDateDialog dialog;

    public final int mode;

    public DatePickerButtonClickListener(BirthDateDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // mode 0 confirms the selected date, any other mode only closes the dialog
        switch (this.mode) {
            case 0:
                // With no listener set, confirming still closes the dialog but reports nothing.
                if (this.dialog.listener != null) {
                    this.dialog.listener.onDateSelected(this.dialog.year, this.dialog.month, this.dialog.day);
                }
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }

    }
}
