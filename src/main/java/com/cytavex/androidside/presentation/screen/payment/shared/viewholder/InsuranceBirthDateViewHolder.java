/*
 * Shows one bus passenger's row for entering a birth date: a title, a seat label coloured by the
 * passenger's gender flag, and a date picker. On bind, a logged-in session's saved passengers are
 * matched by government id or passport number to fill the picker, and two session event streams
 * update the title and the filled date while the row is bound. Choosing a date in the dialog
 * stores it in birthDate and writes it to each session bus passenger in the same seat.
 * isBirthDateValid returns false and shows the picker's error when neither a filled nor a chosen
 * date exists.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.dialog.BirthDateDialog;
import event.EventMessage;
import io.reactivex.disposables.CompositeDisposable;
import passenger.PassengerState;
import app.currency2.DateUtils2;
import util.StringResources;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InsuranceBirthDateViewHolder extends BaseViewHolder<Passenger> {

    @BindView(R.id.input_title_textView)
    public CytavexTextView titleTextView;

    @BindView(R.id.input_seat_number_textView)
    public CytavexTextView seatNumberTextView;

    @BindView(R.id.passenger_birth_date_pickerLayout)
    public CytavexPickerLayout birthDatePickerLayout;


    public CytavexActivity activity;

    /**
     * Set only by the dialog's pick callback and null until then; the saved-passenger fill sets
     * the picker's text but not this field.
     */
    public Date birthDate;

    /**
     * Holds the session-event subscriptions made by the current bind.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public InsuranceBirthDateViewHolder(View view) {
        super(view);
        // The view's context must be an CytavexActivity, since the session and colours are read
        // from it; any other host throws ClassCastException here.
        this.activity = ((CytavexActivity) view.getContext());
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Passenger item) {
        int seatTextColor;
        // A true gender flag gives the dark blue seat colour, false the pink one.
        if (item.gender) {
            seatTextColor = ContextCompat.getColor(activity, R.color.colorMidDarkBlue);
        } else {
            seatTextColor = ContextCompat.getColor(activity, R.color.colorPink);
        }
        seatNumberTextView.setTextColor(seatTextColor);
        seatNumberTextView.setText(String.format(StringResources.getString("seat_number_title"), item.seat));
        // A named passenger gets the name as title and no seat label; an unnamed one gets a
        // numbered title instead, such as "3 YOLCU" at adapter position 2.
        if (!TextUtils.isEmpty(item.name)) {
            titleTextView.setText(item.name);
            seatNumberTextView.setVisibility(View.GONE);
            // Government id is tried before passport number. The loop does not stop at the first
            // match, so when several saved passengers match, the last one's birthday stays shown.
            // The saved birthday is turned from yyyy-MM-dd'T'HH:mm:ss into dd/MM/yyyy, e.g.
            // 1990-03-05T00:00:00 becomes 05/03/1990.
            if (activity.session.isLogin && !TextUtils.isEmpty(item.govId)) {
                for (PassengerState savedPassenger : activity.session.savedBusPassenger) {
                    if (!TextUtils.isEmpty(savedPassenger.passenger.govId) && savedPassenger.passenger.govId.equals(item.govId)) {
                        birthDatePickerLayout.setText(DateUtils2.reformat(savedPassenger.passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                        birthDatePickerLayout.setStatus(8);
                    }
                }
            } else  if (activity.session.isLogin && !TextUtils.isEmpty(item.passportNo)) {
                for (PassengerState savedPassenger : activity.session.savedBusPassenger) {
                    if (!TextUtils.isEmpty(savedPassenger.passenger.passportNo) && savedPassenger.passenger.passportNo.equals(item.passportNo)) {
                        birthDatePickerLayout.setText(DateUtils2.reformat(savedPassenger.passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                        birthDatePickerLayout.setStatus(8);
                    }
                }
            }
        } else {
            titleTextView.setText((getAdapterPosition() + 1) + " YOLCU");
            seatNumberTextView.setVisibility(View.VISIBLE);
        }

        // The previous bind's subscriptions are disposed, so a recycled holder reacts only to
        // events for the passenger it shows.
        disposables.clear();
        // The event value is cast to Passenger, so any other payload throws ClassCastException.
        // Nothing changes unless the session is logged in.
        disposables.add(activity.session.listenBusPassengerGovIdHandler().subscribe(o -> { EventMessage<?> event = (EventMessage<?>) o;
            if (activity.session.isLogin) {
                if (!TextUtils.isEmpty(item.govId) && item.govId.equals(((Passenger)event.value).govId)) {
                    for (PassengerState savedPassenger : activity.session.savedBusPassenger) {
                        if (!TextUtils.isEmpty(savedPassenger.passenger.govId) && savedPassenger.passenger.govId.equals(item.govId)) {
                            birthDatePickerLayout.setText(DateUtils2.reformat(savedPassenger.passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                            birthDatePickerLayout.setStatus(8);
                        }
                    }
                } else  if (!TextUtils.isEmpty(item.passportNo) && item.passportNo.equals(((Passenger)event.value).govId)) {
                    for (PassengerState savedPassenger : activity.session.savedBusPassenger) {
                        if (!TextUtils.isEmpty(savedPassenger.passenger.passportNo) && savedPassenger.passenger.passportNo.equals(item.passportNo)) {
                            birthDatePickerLayout.setText(DateUtils2.reformat(savedPassenger.passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                            birthDatePickerLayout.setStatus(8);
                        }
                    }
                }
            }

        }));

        // Name events carry the new name as text and apply only to the row whose adapter position
        // equals session.indexOfPassenger; an empty name restores the numbered title and shows the
        // seat label again.
        disposables.add(activity.session.listenBusPassengerNameHandler().subscribe(o -> { EventMessage<?> event = (EventMessage<?>) o;
            if (activity.session.indexOfPassenger == getAdapterPosition()) {
                if (!TextUtils.isEmpty((CharSequence) event.value)) {
                    titleTextView.setText((CharSequence) event.value);
                    seatNumberTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setText((getAdapterPosition() + 1) + " YOLCU");
                    seatNumberTextView.setVisibility(View.VISIBLE);
                }
            }
        }));



        // The listener is replaced on each bind, so it refers to the current item.
        birthDatePickerLayout.setPickerActionListener(() -> {
            BirthDateDialog datePicker = new BirthDateDialog(activity);
            // One Calendar serves for the max date (now), the min date, the initial selection and
            // the picked result; set(year, month, day) keeps the other fields, so a picked date
            // keeps the current time of day.
            Calendar calendar = Calendar.getInstance();
            datePicker.setMaxDate(calendar.getTimeInMillis());
            // The earliest date allowed is 1 Feb 1920.
            calendar.set(1920, Calendar.FEBRUARY, 1);
            datePicker.setMinDate(calendar.getTimeInMillis());

            if (birthDate != null) {
                calendar.setTime(birthDate);
            } else {
                // With no earlier pick the dialog opens at 1 Feb 1993; Calendar months are
                // zero-based, so FEBRUARY is 1.
                calendar.set(1993, Calendar.FEBRUARY, 1);
            }

            datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // A pick of 5 March 1990 (monthOfYear 2) shows 05/03/1990 in the picker and sets
            // dateOfBirth to "03-05-1990" on each session bus passenger with the same seat.
            datePicker.listener = (year, monthOfYear, dayOfMonth) -> {
                calendar.set(year, monthOfYear, dayOfMonth);
                this.birthDate = calendar.getTime();
                birthDatePickerLayout.setText(DateUtils2.format(this.birthDate, "dd/MM/yyyy"));
                birthDatePickerLayout.setStatus(8);

                List<Passenger> passenger = activity.session.busPassengers;

                for (Passenger travel : passenger) {

                    // Passengers are matched by seat value with equals, so travel.seat must be
                    // non-null.
                    if (travel.seat.equals(item.seat)) {
                        travel.dateOfBirth = DateUtils2.formatDate(this.birthDate, "MM-dd-yyyy");
                    }
                }

            };

            datePicker.show();
        });
    }

    /**
     * A date counts when the picker has text, from the fill or from a pick, or when birthDate is
     * set; otherwise the picker gets status 9 and its error is shown.
     */
    public boolean isBirthDateValid() {
        if(!birthDatePickerLayout.hasValue() && this.birthDate == null) {
            birthDatePickerLayout.setStatus(9);
            birthDatePickerLayout.showError();
            return false;
        }

        return true;
    }
}
