/*
 * One class acts as an Rx consumer, a list-selection listener and a dismiss callback for
 * BusPassengerFragment, with the kind code picking what each callback does. Boolean results go to
 * the passport, name or government-ID handler. Dismiss callbacks open the nationality popup, the
 * shuttle popup or the birth-date picker, or build a passport end-date dialog. That dialog's
 * chosen date comes back through a PassportDateSetListener of kind 0.
 */
package app.zalmefen.card;

import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.dialog.BirthDateDialog;
import app.seat.ui.VoidCallback;
import ui.journey.OnItemSelectedListener;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

public final class PassengerFormListener implements Consumer, OnItemSelectedListener, VoidCallback {
    public final int kind;
    public final BusPassengerFragment owner;

    public PassengerFormListener(BusPassengerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position) {
        // Selection ignores kind, so every instance forwards the position to the saved-passenger
        // handler.
        owner.onSavedPassengerSelected(position);
    }

    @Override
    public void accept(Object obj) {
        // The emitted value is cast to Boolean, so a non-Boolean emission throws
        // ClassCastException. Every kind other than 0 and 6 goes to the government-ID handler.
        switch (kind) {
            case 0:
                BusPassengerFragment.handlePassportResult(owner, (Boolean) obj);
                break;
            case 6:
                BusPassengerFragment.handleNameResult(owner, (Boolean) obj);
                break;
            default:
                BusPassengerFragment.handleGovIdResult(owner, (Boolean) obj);
                break;
        }
    }

    @Override
    public void onDismissed() {
        // Any kind not listed, including the consumer kinds 0 and 6, falls through to the passport
        // end-date dialog.
        switch (kind) {
            case 2:
                owner.nationalityPopup.show();
                break;
            case 3:
                owner.shuttlePopup.show();
                break;
            case 4:
                BusPassengerFragment.showBirthDatePicker(owner);
                break;
            default:
                int year;
                BusPassengerFragment fragment = owner;
                BirthDateDialog dialog = new BirthDateDialog(fragment.requireContext());
                Calendar today = Calendar.getInstance();
                Calendar maxCal = Calendar.getInstance(LocaleUtils.getCurrentLocale());
                // The latest allowed date is ten years from now, taken from a calendar in the
                // current app locale.
                maxCal.add(Calendar.YEAR, 10);
                long maxDate = maxCal.getTimeInMillis();
                // The earliest allowed date is now, so past end dates cannot be picked, and the
                // dialog opens on today.
                long minDate = today.getTimeInMillis();
                dialog.setMaxDate(maxDate);
                dialog.setMinDate(minDate);
                year = today.get(Calendar.YEAR);
                int month = today.get(Calendar.MONTH);
                int day = today.get(Calendar.DAY_OF_MONTH);
                dialog.setDate(year, month, day);
                dialog.title = FlightTextUtils.getLocalizedHtml("passport_end_date_input_layout_label");
                // The same today Calendar goes to the listener, which overwrites its fields in
                // place with the picked date.
                dialog.listener = new PassportDateSetListener(fragment, today, 0);
                dialog.show();
                break;
        }
    }
}
