/*
 * Receives a picked date and either writes it into the passport end-date field for kind 0 or hands
 * it to the fragment's birth-date handler. Both paths use the Calendar given at construction.
 */
package app.zalmefen.card;

import java.util.Calendar;

import app.binding.PassengerFormBinding;
import app.currency2.DateUtils2;
import app.dialog.OnDateSelectedListener;
import app.insurance.BaseMvpFragment;

public final class PassportDateSetListener implements OnDateSelectedListener {
    public final Calendar calendar;
    public final int kind;
    public final BusPassengerFragment owner;

    public PassportDateSetListener(BusPassengerFragment owner, Calendar calendar, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        switch (this.kind) {
            case 0:
                // The binding is cast to PassengerFormBinding, so the owner's binding must be of
                // that type or the cast throws.
                BaseMvpFragment baseFragment = this.owner;
                Calendar cal = this.calendar;
                // The shared Calendar is changed in place and its time-of-day fields are left as
                // they were. The month is zero-based, matching the Calendar.MONTH value the dialog
                // was opened with.
                cal.set(year, month, day);

                ((PassengerFormBinding) baseFragment.binding).passengerPassportNoExpireDate.setText(DateUtils2.formatDate("dd/MM/yyyy", cal.getTime()));
                ((PassengerFormBinding) baseFragment.binding).passengerPassportNoExpireDate.setStatus(8);
                return;
            default:
                // Every kind other than 0 passes the shared Calendar and the raw date parts to the
                // fragment's birth-date handler.
                BusPassengerFragment.onBirthDateSet(this.owner, this.calendar, year, month, day);
                return;
        }
    }
}
