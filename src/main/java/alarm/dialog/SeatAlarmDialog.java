/*
 * Shows the seat alarm form. createBinding checks the seat_alarm_dialog layout for every required
 * child, and onCreate then installs the phone and e-mail validators, prefills the contact data,
 * and shows passengerCount and the labels. It also hands the five buttons to
 * AlertDialogClickListener with codes 0 to 4. updatePassengerTypeButtons derives the plus and
 * minus selected states from passengerCount alone and can be called again whenever the count
 * changes. The public fields are read in onCreate, so they take effect only if set before the
 * dialog is first shown.
 */
package alarm.dialog;

import com.cytavex.androidside.R;
import validation.FormatValidator;

import app.dialog.BaseBindingDialog;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.AlarmDialogBinding;

import com.cytavex.androidside.domain.model.CreateBusAlertRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import analytics.FieldValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;

/**
 * Dialog for setting an alarm on a journey's free seats. It collects e-mail, phone, passenger
 * count and gender, and routes its buttons through AlertDialogClickListener.
 */
public final class SeatAlarmDialog extends BaseBindingDialog<AlarmDialogBinding> {

    /** Receives the built request on submit (the journey list sends it through its view model). */
    public Function1<CreateBusAlertRequest, Unit> host;
    /** Where the dialog was opened from (1 = the bus journey list). Set by the opener, not read here. */
    public int source;
    /**
     * Shown as given and not bounded by this class; updatePassengerTypeButtons selects both
     * buttons for any value except 1 and 4.
     */
    public int passengerCount;
    /**
     * Prefill only: onCreate copies it into the mail layout when it is neither null nor empty, and
     * later changes to this field are not shown.
     */
    public String mail;
    /**
     * Same rule as mail, applied to the phone layout.
     */
    public String phone;
    public int journeyId;

    /**
     * Only passes the theme on; the public fields are read in onCreate, so they must be set before
     * the dialog is shown.
     */
    public SeatAlarmDialog(Context context,
                           int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final AlarmDialogBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are ignored; onCreate sets
        // the window size.
        View view = inflater.inflate(R.layout.seat_alarm_dialog, null, false);
        // id of the child view being looked up, reported when it is missing
        int missingId = R.id.dialog_cancel_button;
        CytavexButton cancelButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.dialog_cancel_button);
        if (cancelButton != null) {
            missingId = R.id.dialog_close_image_view;
            CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.dialog_close_image_view);
            if (closeImageView != null) {
                missingId = R.id.dialog_gender_title_text_view;
                CytavexTextView genderTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_gender_title_text_view);
                if (genderTitleTextView != null) {
                    missingId = R.id.dialog_info_text_view;
                    CytavexTextView infoTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_info_text_view);
                    if (infoTextView != null) {
                        missingId = R.id.dialog_mail_input_layout;
                        CytavexInputLayout mailInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.dialog_mail_input_layout);
                        // Both input layouts are required, since onCreate sets their validators
                        // and prefills them through the binding.
                        if (mailInputLayout != null) {
                            missingId = R.id.dialog_passenger_count_title_text_view;
                            CytavexTextView passengerCountTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_passenger_count_title_text_view);
                            if (passengerCountTitleTextView != null) {
                                missingId = R.id.dialog_passenger_gender_female_check_box;
                                CytavexCheckBox femaleCheckBox = (CytavexCheckBox) ViewBindings.findChildViewById(view, R.id.dialog_passenger_gender_female_check_box);
                                if (femaleCheckBox != null) {
                                    missingId = R.id.dialog_passenger_gender_female_text_view;
                                    CytavexTextView femaleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_passenger_gender_female_text_view);
                                    if (femaleTextView != null) {
                                        missingId = R.id.dialog_passenger_gender_male_check_box;
                                        CytavexCheckBox maleCheckBox = (CytavexCheckBox) ViewBindings.findChildViewById(view, R.id.dialog_passenger_gender_male_check_box);
                                        if (maleCheckBox != null) {
                                            missingId = R.id.dialog_passenger_gender_male_text_view;
                                            CytavexTextView maleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_passenger_gender_male_text_view);
                                            if (maleTextView != null) {
                                                missingId = R.id.dialog_passenger_type_count_text_view;
                                                // This is the view onCreate fills with
                                                // passengerCount.
                                                CytavexTextView countTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_passenger_type_count_text_view);
                                                if (countTextView != null) {
                                                    missingId = R.id.dialog_passenger_type_minus_image_button;
                                                    CytavexImageButton minusImageButton = (CytavexImageButton) ViewBindings.findChildViewById(view,
                                                            R.id.dialog_passenger_type_minus_image_button);
                                                    if (minusImageButton != null) {
                                                        missingId = R.id.dialog_passenger_type_plus_image_button;
                                                        CytavexImageButton plusImageButton = (CytavexImageButton) ViewBindings.findChildViewById(view,
                                                                R.id.dialog_passenger_type_plus_image_button);
                                                        if (plusImageButton != null) {
                                                            missingId = R.id.dialog_phone_input_layout;
                                                            CytavexInputLayout phoneInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.dialog_phone_input_layout);
                                                            if (phoneInputLayout != null) {
                                                                missingId = R.id.dialog_set_alarm_button;
                                                                CytavexButton setAlarmButton = (CytavexButton) ViewBindings.findChildViewById(view,
                                                                        R.id.dialog_set_alarm_button);
                                                                if (setAlarmButton != null) {
                                                                    missingId = R.id.dialog_title_text_view;
                                                                    CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.dialog_title_text_view);
                                                                    if (titleTextView != null) {
                                                                        missingId = R.id.divider_email;
                                                                        // The three divider views are only checked for
                                                                        // presence and passed to the binding; nothing else
                                                                        // in this class uses them.
                                                                        View firstView = ViewBindings.findChildViewById(view, R.id.divider_email);
                                                                        if (firstView != null) {
                                                                            missingId = R.id.divider_phone;
                                                                            View secondView = ViewBindings.findChildViewById(view, R.id.divider_phone);
                                                                            if (secondView != null) {
                                                                                missingId = R.id.divider_view;
                                                                                View thirdView = ViewBindings.findChildViewById(view, R.id.divider_view);
                                                                                if (thirdView != null) {
                                                                                    // Argument order must match AlarmDialogBinding's
                                                                                    // constructor, and the text views come in a
                                                                                    // different order than in the route dialog's binding
                                                                                    // call. The root cast throws ClassCastException if
                                                                                    // the layout root is not a ConstraintLayout.
                                                                                    return new AlarmDialogBinding(firstView, secondView, thirdView,
                                                                                            (ConstraintLayout) view, cancelButton,
                                                                                            setAlarmButton, femaleCheckBox, maleCheckBox, minusImageButton, plusImageButton,
                                                                                            closeImageView, mailInputLayout, phoneInputLayout, genderTitleTextView, infoTextView,
                                                                                            passengerCountTitleTextView, femaleTextView, maleTextView, countTextView, titleTextView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the id in package:type/entry
        // form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen width, with the height following the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Phone is checked with a FieldValidator built on VALID_PHONE_MIN_LENGTH and mail with a
        // FormatValidator, and each gets its own error set from ValidationErrors.
        binding.dialogPhoneInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors(), 0));
        binding.dialogMailInputLayout.setValidator(new FormatValidator(0, ValidationErrors.emailErrors()));
        // TextUtils.isEmpty is true for both null and "", so an unset mail leaves the field blank.
        if (!TextUtils.isEmpty(mail)) {
            binding.dialogMailInputLayout.setText(mail);
        }
        if (!TextUtils.isEmpty(phone)) {
            binding.dialogPhoneInputLayout.setText(phone);
        }
        // The count is shown and the button states are set before the listeners are attached, so
        // the display matches passengerCount at the first click.
        binding.dialogPassengerTypeCountTextView.setText(String.valueOf(passengerCount));
        updatePassengerTypeButtons();

        // Each label is the localized HTML for its key; the title and info keys differ from the
        // route dialog's, and the rest are the same.
        binding.dialogTitleTextView.setText(FlightTextUtils.getLocalizedHtml("seat_selection_available_seat_alarm_title"));
        binding.dialogInfoTextView.setText(FlightTextUtils.getLocalizedHtml("seat_selection_available_seat_alarm_info_text"));
        binding.dialogPassengerCountTitleTextView.setText(FlightTextUtils.getLocalizedHtml("passenger_count_label"));
        binding.dialogGenderTitleTextView.setText(FlightTextUtils.getLocalizedHtml("gender_label"));
        binding.dialogPassengerGenderMaleTextView.setText(FlightTextUtils.getLocalizedHtml("gender_male"));
        binding.dialogPassengerGenderFemaleTextView.setText(FlightTextUtils.getLocalizedHtml("gender_female"));
        binding.dialogCancelButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        binding.dialogSetAlarmButton.setText(FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_label"));

        // These codes are AlertDialogClickListener's own: minus gets 0 and plus gets 1, the
        // reverse of the route dialog, so a code cannot be read the same way in both classes.
        binding.dialogPassengerTypeMinusImageButton.setOnClickListener(new AlertDialogClickListener(this, 0));
        binding.dialogPassengerTypePlusImageButton.setOnClickListener(new AlertDialogClickListener(this, 1));
        binding.dialogCloseImageView.setOnClickListener(new AlertDialogClickListener(this, 2));
        binding.dialogCancelButton.setOnClickListener(new AlertDialogClickListener(this, 3));
        // Set alarm gets 4, after close with 2 and cancel with 3; each button has its own listener
        // instance.
        binding.dialogSetAlarmButton.setOnClickListener(new AlertDialogClickListener(this, 4));
    }

    /**
     * Public and reading only passengerCount, so it can run again after each count change. At 1,
     * plus is selected and minus is not; at 4 it is the reverse; at 2, 3 or any value outside 1 to
     * 4, both buttons are selected.
     */
    public final void updatePassengerTypeButtons() {
        switch (passengerCount) {
            case 1:
                binding.dialogPassengerTypePlusImageButton.setSelected(true);
                binding.dialogPassengerTypeMinusImageButton.setSelected(false);
                break;
            case 4:
                binding.dialogPassengerTypePlusImageButton.setSelected(false);
                binding.dialogPassengerTypeMinusImageButton.setSelected(true);
                break;
            default:
                binding.dialogPassengerTypePlusImageButton.setSelected(true);
                binding.dialogPassengerTypeMinusImageButton.setSelected(true);
                break;
        }
    }
}
