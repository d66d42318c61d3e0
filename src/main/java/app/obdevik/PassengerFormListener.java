/*
 * Serves PassengerInfoFragment in three roles, with behaviour chosen by kind. Selecting a saved
 * passenger is forwarded unchanged. As a Boolean consumer it toggles the HES code section, sends a
 * filled-in name and surname to the current Insider user, or asks the parent fragment to
 * cross-check TC or passport numbers. As a dismiss callback it opens the nationality dialog, a
 * passport end-date picker bounded by the session's departure date, or the fragment's birth-date
 * picker.
 */
package app.obdevik;

import android.view.View;

import app.seat.ui.VoidCallback;
import app.dialog.BirthDateDialog;
import ui.journey.OnItemSelectedListener;
import util.DateUtils;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;

import com.useinsider.insider.Insider;
import com.useinsider.insider.IntegrationWizard;
import com.useinsider.insider.InsiderUser;

import java.util.Calendar;
import java.util.Date;

/**
 * Shared listener for PassengerInfoFragment, used as item-selection listener,
 * callback and Boolean consumer.
 * Callback kinds:
 *   1: open the nationality dialog
 *   2: open the passport end-date picker
 *   other: PassengerInfoFragment.showBirthDatePicker
 * Consumer kinds:
 *   4: show or hide the HES code section
 *   5, 6: send the passenger name / surname to Insider
 *   7: validate TC numbers in the parent fragment
 *   other: validate passport numbers in the parent fragment
 */
public final class PassengerFormListener implements OnItemSelectedListener, VoidCallback, io.reactivex.functions.Consumer {
    public final PassengerInfoFragment host;
    public final int kind;

    public PassengerFormListener(PassengerInfoFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int position) {
        // Ignores kind: every instance forwards the position as it is.
        host.onSavedPassengerSelected(position);
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Boolean isValid = (Boolean) value;
        switch (kind) {
            case 4: {
                final PassengerInfoFragment f = host;
                // The else pairs with the inner if, so a null binding skips both branches and
                // reaches the final return. Otherwise the section is shown only for a true value
                // when hesCodeRequired equals "1", and hesCodeVisible is kept in step with the
                // view.
                if ((f.binding != null)) if (isValid && "1".equals(f.hesCodeRequired)) {
                    f.hesCodeVisible = true;
                    f.binding.passengerHesConstraintLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    f.hesCodeVisible = false;
                    f.binding.passengerHesConstraintLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 5: {
                if (isValid) {
                    final InsiderUser insiderUser = Insider.Instance.getCurrentUser();
                    final String passengerNameInputString = host.binding.passengerNameInputLayout.getInputString();
                    // Null or empty input sends nothing, and so does a false value.
                    if ((passengerNameInputString != null) && (passengerNameInputString.length() != 0)) {
                        insiderUser.w("na", IntegrationWizard.e, passengerNameInputString);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                if (isValid) {
                    final InsiderUser insiderUser2 = Insider.Instance.getCurrentUser();
                    final String passengerSurnameInputString = host.binding.passengerSurnameInputLayout.getInputString();
                    if ((passengerSurnameInputString != null) && (passengerSurnameInputString.length() != 0)) {
                        insiderUser2.w("su", IntegrationWizard.e, passengerSurnameInputString);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                final PassengerInfoFragment f = host;
                // The parent's cross-check runs only when both the emitted value and the TC
                // field's own validation are true. It assumes the parent fragment is a
                // PassengerInfoFragment2.
                if (isValid && f.binding.passengerTcInputLayout.validate()) {
                    ((PassengerInfoFragment2) f.getParentFragment()).validateTcNumbers();
                    return;
                }
                return;
            }
            default: {
                final PassengerInfoFragment f = host;
                // The conditions short-circuit, so the passport field's validate() runs only after
                // a true value and a checked notTcCheckBox.
                if (isValid && f.binding.notTcCheckBox.isChecked() && f.binding.passengerPassportNumberInputLayout.validate()) {
                    ((PassengerInfoFragment2) f.getParentFragment()).validatePassportNumbers();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onDismissed() {
        switch (kind) {
            case 1:
                host.nationalityDialog.show();
                return;
            case 2: {
                final PassengerInfoFragment f = host;
                // This BirthDateDialog is set up for the passport end date, and DateSetListener
                // kind 0 handles its result.
                final BirthDateDialog birthDatePickerDialog = new BirthDateDialog(f.getContext());
                final Calendar minimumDate = Calendar.getInstance();
                final Calendar maximumDate = Calendar.getInstance(LocaleUtils.getCurrentLocale());
                maximumDate.add(Calendar.YEAR, 100);
                // The latest selectable date is 100 years from now.
                birthDatePickerDialog.setMaxDate(maximumDate.getTimeInMillis());
                final Date departureDate = f.session.lastSearchedFlightJourneyDepartureDate.getTime();
                final Calendar departureCal = Calendar.getInstance(LocaleUtils.getCurrentLocale());
                departureCal.setTime(departureDate);
                final int year = departureCal.get(Calendar.YEAR);
                final int month = DateUtils.getMonthNumber(f.session.lastSearchedFlightJourneyDepartureDate.getTime());
                final int day = DateUtils.getDayOfMonth(f.session.lastSearchedFlightJourneyDepartureDate.getTime());
                // Calendar.set takes a zero-based month, which is why 1 is subtracted from
                // getMonthNumber; the time of day stays that of the Calendar.getInstance call
                // above.
                minimumDate.set(year, month - 1, day);
                birthDatePickerDialog.setMinDate(minimumDate.getTimeInMillis());
                // The picker opens on the departure date itself. It only keeps the date from
                // falling before departure; the 7-month rule is checked after selection.
                birthDatePickerDialog.setDate(minimumDate.get(Calendar.YEAR), minimumDate.get(Calendar.MONTH), minimumDate.get(Calendar.DAY_OF_MONTH));
                birthDatePickerDialog.title = FlightTextUtils.getLocalizedHtml("passport_end_date_input_layout_label");
                // minimumDate becomes the listener's calendar, so it is overwritten with the
                // picked day.
                birthDatePickerDialog.listener = new DateSetListener(f, minimumDate, 0);
                birthDatePickerDialog.show();
                return;
            }
            // Kinds other than 1 and 2 open the birth-date picker.
            default:
                PassengerInfoFragment.showBirthDatePicker(host);
        }
    }
}
