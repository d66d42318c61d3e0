/*
 * Collects contact details, a seat count and a gender for an alert on a route between two
 * locations, and builds a CreateBusAlertRequest carrying both location ids and a one-day period.
 * Callers supply the ids, contact defaults, session and listener through setters. onCreate pushes
 * mail and phone into the inputs and wires the controls, and the alarm handler reads the inputs,
 * the ids and the session's searched date only at tap time. The seat counter shares passengerCount
 * with refreshPassengerButtons, which mirrors it in button selection.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.AlertOption;
import com.cytavex.androidside.domain.entity.AlertPeriod;
import com.cytavex.androidside.domain.model.CreateBusAlertRequest;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import app.shared.common.presentation.screen.input.field.validation.EmailValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;
import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.currency2.FormatUtils;
import app.currency2.DateUtils2;

import java.util.Calendar;

/**
 * Route alert dialog that covers an origin, destination and date window. It has the same input
 * rules as the journey alert. The session must be set before the alarm button is used, because the
 * click handler reads lastSearchedGaldaVikDate from it.
 */
public class CreateRouteAlertDialog extends BaseDialog {

    @BindView(R.id.route_alert_dialog_close_imageView)
    public CytavexImageView routeCloseImageView;

    @BindView(R.id.route_dialog_mail_inputLayout)
    public CytavexInputLayout routeMailInputLayout;
    @BindView(R.id.route_dialog_phone_inputLayout)
    public CytavexInputLayout routePhoneInputLayout;
    @BindView(R.id.route_dialog_passenger_type_minus_imageButton)
    public CytavexImageButton routePassengerTypeMinusImageButton;
    @BindView(R.id.route_dialog_passenger_type_count_textView)
    public CytavexTextView routePassengerCountTextView;
    @BindView(R.id.route_dialog_passenger_type_plus_imageButton)
    public CytavexImageButton routePassengerTypePlusImageButton;
    @BindView(R.id.route_dialog_passenger_gender_male_checkBox)
    public CytavexCheckBox routeMaleCheckBox;
    @BindView(R.id.route_dialog_passenger_gender_female_checkBox)
    public CytavexCheckBox routeFemaleCheckBox;
    @BindView(R.id.route_dialog_cancel_button)
    public CytavexButton routeCancelButton;
    @BindView(R.id.route_dialog_set_alarm_button)
    public CytavexButton routeSetAlarmButton;

    /**
     * Route ends placed in the request; they are read at tap time, so the setters can be called
     * any time before the alarm button is pressed.
     */
    public long originLocationId;
    public long destinationLocationId;
    public Calendar calendar;
    /**
     * Defaults copied into the inputs only once, in onCreate; setting them after the dialog is
     * first shown does not change the inputs.
     */
    public String phone;
    public String mail;

    /**
     * Kept between 1 and 4 by the counter handlers, starting at 1.
     */
    public int passengerCount;
    public AlertRequestListener listener;
    /**
     * Only lastSearchedGaldaVikDate is read from it, and only when a request is built.
     */
    public CytavexSession session;

    public CreateRouteAlertDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
        this.passengerCount = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_create_bus_route_alert_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-width window, with height sized to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getContext();
        routeMailInputLayout.setValidator(new EmailValidator(ValidationErrors.emailErrors(), true));
        getContext();
        routePhoneInputLayout.setValidator(new PhoneNumberValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH,
                null,
                ValidationErrors.phoneErrors(),
                true));
        routeMailInputLayout.setText(mail);
        routePhoneInputLayout.setText(phone);

        routePassengerCountTextView.setText(String.valueOf(passengerCount));
        // Syncs button selection with the starting count before any tap.
        refreshPassengerButtons();

        routePassengerTypePlusImageButton.setOnClickListener((v) -> {
            // Taps past 4 are ignored, and the button state is refreshed before the label changes.
            if (passengerCount < 4) {
                passengerCount++;
                refreshPassengerButtons();
                routePassengerCountTextView.setText(String.valueOf(passengerCount));
            }
        });

        routePassengerTypeMinusImageButton.setOnClickListener((v) -> {
            // Taps below 1 are ignored, so no alert can ask for zero seats.
            if (passengerCount > 1) {
                passengerCount--;
                refreshPassengerButtons();
                routePassengerCountTextView.setText(String.valueOf(passengerCount));
            }
        });

        // Close dismisses directly; the cancel button uses cancel(), which also notifies a cancel
        // listener before dismissing.
        routeCloseImageView.setOnClickListener((v) -> dismiss());

        routeCancelButton.setOnClickListener((v) -> cancel());
        routeSetAlarmButton.setOnClickListener((v) -> {
            // With neither phone nor mail entered, the error goes on the mail field using its
            // validator's message, and nothing is sent.
            if (routePhoneInputLayout.getInputString().isEmpty() && routeMailInputLayout.getInputString().isEmpty()) {
                routeMailInputLayout.setErrorStatus(routeMailInputLayout.getValidator().getErrorMessage());
                return;
            }

            // A missing listener means the tap builds nothing; this handler leaves the dialog open
            // either way.
            if (listener != null) {
                CreateBusAlertRequest request = new CreateBusAlertRequest();
                request.alertOption = new AlertOption();
                request.alertOption.email = routeMailInputLayout.getInputString().isEmpty() ? null : routeMailInputLayout.getInputString();
                // Empty fields become null, and a non-empty phone is passed through
                // FormatUtils.normalizePhone.
                request.alertOption.phone = routePhoneInputLayout.getInputString().isEmpty() ? null : FormatUtils.normalizePhone(routePhoneInputLayout.getInputString());
                // Both or neither checkbox gives null, male alone gives true, and female alone
                // gives false.
                request.gender =  routeMaleCheckBox.isChecked() == routeFemaleCheckBox.isChecked() ? null : routeMaleCheckBox.isChecked();
                // Unlike the journey alert, no journeyId is set; the route is identified by these
                // two location ids.
                request.originLocationId = originLocationId;
                request.destinationLocationId = destinationLocationId;
                request.period = new AlertPeriod();
                // fromDate is the searched day, toDate the day after it.
                request.period.fromDate = DateUtils2.format(session.lastSearchedGaldaVikDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
                // A copy of the session's Calendar, so lastSearchedGaldaVikDate is not moved
                // forward: a search on day 10 sends 10 to 11 on every tap.
                Calendar tomorrow = (Calendar) session.lastSearchedGaldaVikDate.clone();
                tomorrow.add(Calendar.DATE, 1);
                // Both ends share the pattern and the time of day, so toDate is one calendar day
                // after fromDate at the same hour, minute and second.
                request.period.toDate = DateUtils2.format(tomorrow.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
                request.numberOfSeats = passengerCount;
                listener.onAlertRequest(request);
                // Logged after the listener call, so the output shows the request as the listener
                // left it.
                Log.d("Alert request", request.toString());
            }
        });
    }

    public void setOriginLocationId(long originLocationId) {
        this.originLocationId = originLocationId;
    }

    public void setListener(AlertRequestListener listener) {
        this.listener = listener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void refreshPassengerButtons() {
        // Selected marks the buttons that can still change the count: at 1 only plus, at 4 only
        // minus, and at 2 or 3 both.
        switch (passengerCount) {
            case 1:
                routePassengerTypePlusImageButton.setSelected(true);
                routePassengerTypeMinusImageButton.setSelected(false);
                break;
            case 4:
                routePassengerTypePlusImageButton.setSelected(false);
                routePassengerTypeMinusImageButton.setSelected(true);
                break;
            default:
                routePassengerTypePlusImageButton.setSelected(true);
                routePassengerTypeMinusImageButton.setSelected(true);
                break;
        }
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * Called with each request that passes the contact check, so a user can trigger it repeatedly
     * while the dialog is open.
     */
    public interface AlertRequestListener {
        void onAlertRequest(CreateBusAlertRequest data);
    }

    public void setDestinationLocationId(long destinationLocationId) {
        this.destinationLocationId = destinationLocationId;
    }

    public void setSession(CytavexSession session) {
        this.session = session;
    }


    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void ignoreLocationId(long locationId) {
    }
}
