/*
 * Collects an email and/or phone, a seat count from one to four and an optional gender for an
 * alert on one journey, then passes a CreateBusAlertRequest to a listener. Callers set contact
 * defaults, the journey id and the listener through setters. onCreate copies the defaults into the
 * inputs and wires the controls, and the alarm handler reads everything else at tap time.
 * passengerCount is shared by the counter handlers and refreshPassengerButtons, which mirrors it
 * in the buttons' selected state.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.common;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AlertOption;
import com.cytavex.androidside.domain.model.CreateBusAlertRequest;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.ticketing.client.presentation.base.BaseDialog;
import app.shared.common.presentation.screen.input.field.validation.EmailValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;
import app.currency2.FormatUtils;

public class CreateBusAlertDialog extends BaseDialog {
    @BindView(R.id.dialog_close_imageView)
    public CytavexImageView closeImageView;

    @BindView(R.id.dialog_mail_inputLayout)
    public CytavexInputLayout mailInputLayout;
    @BindView(R.id.dialog_phone_inputLayout)
    public CytavexInputLayout phoneInputLayout;
    @BindView(R.id.dialog_passenger_type_minus_imageButton)
    public CytavexImageButton passengerTypeMinusImageButton;
    @BindView(R.id.dialog_passenger_type_count_textView)
    public CytavexTextView passengerCountTextView;
    @BindView(R.id.dialog_passenger_type_plus_imageButton)
    public CytavexImageButton passengerTypePlusImageButton;
    @BindView(R.id.dialog_passenger_gender_male_checkBox)
    public CytavexCheckBox maleCheckBox;
    @BindView(R.id.dialog_passenger_gender_female_checkBox)
    public CytavexCheckBox femaleCheckBox;
    @BindView(R.id.dialog_cancel_button)
    public CytavexButton cancelButton;
    @BindView(R.id.dialog_set_alarm_button)
    public CytavexButton setAlarmButton;

    /**
     * Starts at 1, and the counter handlers keep it within 1 to 4.
     */
    public int passengerCount;
    public AlertRequestListener listener;
    /**
     * Read only in onCreate, so setPhone and setMail must run before the dialog is first shown.
     */
    public String phone;
    public String mail;
    /**
     * Read at tap time, so it can be set any time before the alarm button is pressed.
     */
    public long journeyId;

    public CreateBusAlertDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
        this.passengerCount = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_create_bus_alert_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Widens the window to full width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getContext();
        mailInputLayout.setValidator(new EmailValidator(ValidationErrors.emailErrors(), true));
        getContext();
        phoneInputLayout.setValidator(new PhoneNumberValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH,
                                        null,
                                        ValidationErrors.phoneErrors(),
                                        true));
        mailInputLayout.setText(mail);
        phoneInputLayout.setText(phone);

        passengerCountTextView.setText(String.valueOf(passengerCount));
        refreshPassengerButtons();

        passengerTypePlusImageButton.setOnClickListener((v) -> {
            // Taps at 4 do nothing; otherwise the count rises and the buttons and label follow it.
            if (passengerCount < 4) {
                passengerCount++;
                refreshPassengerButtons();
                passengerCountTextView.setText(String.valueOf(passengerCount));
            }
        });

        passengerTypeMinusImageButton.setOnClickListener((v) -> {
            // Stops at 1, so no request can ask for zero seats.
            if (passengerCount > 1) {
                passengerCount--;
                refreshPassengerButtons();
                passengerCountTextView.setText(String.valueOf(passengerCount));
            }
        });

        // The close icon dismisses directly, while the cancel button goes through cancel(), which
        // also notifies any cancel listener before dismissing.
        closeImageView.setOnClickListener((v) -> dismiss());

        cancelButton.setOnClickListener((v) -> cancel());
        setAlarmButton.setOnClickListener((v) -> {
            // At least one contact is required: with both inputs empty, the mail field shows its
            // validator's error message and no request is built.
            if (phoneInputLayout.getInputString().isEmpty() && mailInputLayout.getInputString().isEmpty()) {
                mailInputLayout.setErrorStatus(mailInputLayout.getValidator().getErrorMessage());
                return;
            }

            // Without a listener the tap is ignored, and this handler never dismisses the dialog
            // itself.
            if (listener != null) {
                CreateBusAlertRequest request = new CreateBusAlertRequest();
                request.alertOption = new AlertOption();
                // Empty inputs are sent as null rather than as empty strings, and a phone number
                // is normalized by FormatUtils before sending.
                request.alertOption.email = mailInputLayout.getInputString().isEmpty() ? null : mailInputLayout.getInputString();
                request.alertOption.phone = phoneInputLayout.getInputString().isEmpty() ? null : FormatUtils.normalizePhone(phoneInputLayout.getInputString());
                request.journeyId = journeyId;
                // Only male checked gives true, only female checked gives false, and both or
                // neither gives null.
                request.gender =  maleCheckBox.isChecked() == femaleCheckBox.isChecked() ? null : maleCheckBox.isChecked();
                request.numberOfSeats = passengerCount;
                listener.onAlertRequest(request);
            }
        });
    }

    public void setListener(AlertRequestListener listener) {
        this.listener = listener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setJourneyId(long journeyId) {
        this.journeyId = journeyId;
    }

    public void refreshPassengerButtons() {
        // Selected state marks which buttons can still change the count: at 1 only plus, at 4 only
        // minus, and in between both. For example, going from 3 to 4 clears plus and keeps minus
        // selected.
        switch (passengerCount) {
            case 1:
                passengerTypePlusImageButton.setSelected(true);
                passengerTypeMinusImageButton.setSelected(false);
                break;
            case 4:
                passengerTypePlusImageButton.setSelected(false);
                passengerTypeMinusImageButton.setSelected(true);
                break;
            default:
                passengerTypePlusImageButton.setSelected(true);
                passengerTypeMinusImageButton.setSelected(true);
                break;
        }
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * Receives the built request each time the alarm button passes the contact check, so it may be
     * called more than once per dialog.
     */
    public interface AlertRequestListener {
        void onAlertRequest(CreateBusAlertRequest data);
    }
}
