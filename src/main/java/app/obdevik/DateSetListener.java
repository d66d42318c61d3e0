/*
 * Applies a date chosen in a PassengerInfoFragment picker: it writes the day into the Calendar it
 * was given, stores the resulting Date on the fragment and shows it as dd/MM/yyyy. Kind 0 treats
 * the date as a passport end date and checks it against the session's departure date. Every other
 * kind treats it as a birth date and passes it to the fragment's validation and upsell check.
 */
package app.obdevik;

import app.dialog.OnDateSelectedListener;
import util.DateUtils;
import app.currency2.FlightTextUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * OnDateSelectedListener for PassengerInfoFragment date pickers. Two pickers share
 * this shape (birth date + passport end date):
 *   0: passport-end-date picker; the date must be at least 7 months after departure
 *   other: birth-date picker
 */
public final class DateSetListener implements OnDateSelectedListener {
    public final PassengerInfoFragment host;
    public final int kind;
    /**
     * This Calendar is changed on every selection, so the caller's Calendar ends up holding the
     * last picked day.
     */
    public final Calendar selectedDate;

    public DateSetListener(PassengerInfoFragment host, Calendar selectedDate, int kind) {
        this.host = host;
        this.kind = kind;
        this.selectedDate = selectedDate;
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        switch (kind) {
            default: {
                final PassengerInfoFragment f = host;
                final Calendar calendar = selectedDate;
                // Calendar.set(year, month, day) takes a zero-based month and leaves the
                // time-of-day fields as they were.
                calendar.set(year, month, day);
                final Date date1 = calendar.getTime();
                f.birthDate = date1;
                final Date date2 = date1;
                f.binding.passengerBirthDatePickerLayout.setText(DateUtils.formatDate("dd/MM/yyyy", date2));
                f.validateBirthDate(f.birthDate);
                f.checkUpsell();
                return;
            }
            case 0: {
                final PassengerInfoFragment f2 = host;
                final Calendar calendar2 = selectedDate;
                calendar2.set(year, month, day);
                final Date date3 = calendar2.getTime();
                f2.passportEndDate = date3;
                final Date date4 = date3;
                final Calendar departureDate = f2.session.lastSearchedFlightJourneyDepartureDate;
                // average month length in milliseconds
                final int months = (int) Math.ceil((date4.getTime() - departureDate.getTimeInMillis()) / 2629746000.0);
                // The gap is rounded up, so any part of a month counts. A date 200 days after
                // departure is 17,280,000,000 ms, about 6.57 months, which becomes 7 and passes. A
                // date on or before departure gives 0 or less and fails.
                if (months >= 7) {
                    f2.binding.passengerPassportEndDatePickerLayout.setText(DateUtils.formatDate("dd/MM/yyyy", date4));
                    f2.binding.passengerPassportEndDatePickerLayout.setStatus(8);
                    return;
                } else {
                    // Both outcomes still show the chosen date; only the status and the error text
                    // differ.
                    f2.binding.passengerPassportEndDatePickerLayout.setStatus(9);
                    f2.binding.passengerPassportEndDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_passport_validation_error_message"));
                    f2.binding.passengerPassportEndDatePickerLayout.setText(DateUtils.formatDate("dd/MM/yyyy", date4));
                    return;
                }
            }
        }
    }
}
