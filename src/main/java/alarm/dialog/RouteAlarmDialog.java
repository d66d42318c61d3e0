/*
 * Shows a form for a route alarm. The opener sets the public fields and the session, onCreate
 * fills in the texts, validators and prefilled contact data, and PassengerCountClickListener
 * routes the five buttons back into this dialog. Plus and minus change passengerCount and call
 * updatePassengerTypeButtons, while set alarm calls submitAlert. submitAlert reads the two input
 * layouts, the gender check boxes, the location ids and the session's last searched date. A
 * complete form becomes a CreateBusAlertRequest covering one day from that date and is handed to
 * host, and submitAlert itself does not dismiss the dialog.
 */
package alarm.dialog;

import analytics.FieldValidator;

import app.dialog.BaseBindingDialog;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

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

import app.binding.RouteAlertDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;

import validation.FormatValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;

public final class RouteAlarmDialog extends BaseBindingDialog<RouteAlertDialogBinding> {

    /**
     * Called once per successful submit with the new request; while it is null, a filled form
     * submits nothing and shows no error.
     */
    public Function1<CreateBusAlertRequest, Unit> host;
    /** Where the dialog was opened from (1 = the bus journey list). Set by the opener, not read here. */
    public int source;
    /**
     * Shown as is by onCreate; only the plus and minus clicks keep it within 1 to 4, so a value
     * set outside that range reaches the request unless it is clicked back into range. If it is
     * never set it stays 0: plus then gives 1, and minus does nothing.
     */
    public int passengerCount;
    /**
     * Copied unchanged into the request on submit.
     */
    public long originLocationId, destinationLocationId;
    /**
     * Used only to prefill the input layouts in onCreate; submit reads the layouts, so whatever
     * the user has typed is what gets sent.
     */
    public String email, phone;
    private Calendar calendar;
    /** Stored by setDay but never read in this class, like calendar. */
    private int day;

    /**
     * Must be set through setSession before submit. submitAlert reads lastSearchedGaldaVikDate
     * from it without a null check.
     */
    private CytavexSession session;

    /**
     * Shows an error when neither phone nor e-mail is given; otherwise builds a bus alert
     * for the last searched day and hands it to the journey list screen.
     */
    public static void submitAlert(RouteAlarmDialog routeAlarmDialog) {
        // Only emptiness is checked here: with both fields blank, the error is put on the mail
        // field alone, using its validator's message, and nothing is sent.
        if (routeAlarmDialog.binding.routeDialogPhoneInputLayout.getInputString().isEmpty() && routeAlarmDialog.binding.routeDialogMailInputLayout.getInputString().isEmpty()) {
            CytavexInputLayout routeDialogMailInputLayout = routeAlarmDialog.binding.routeDialogMailInputLayout;
            routeDialogMailInputLayout.setErrorStatus(routeDialogMailInputLayout.getValidator().getErrorMessage());
        } else if (routeAlarmDialog.host != null) {
            // A new request is built on every successful click, so two clicks hand host two
            // separate requests, each with its own AlertOption and AlertPeriod.
            CreateBusAlertRequest createBusAlertRequest = new CreateBusAlertRequest();
            createBusAlertRequest.alertOption = new AlertOption();
            // Blank inputs become null, so each contact field in the request holds either a value
            // or null.
            createBusAlertRequest.alertOption.email = routeAlarmDialog.binding.routeDialogMailInputLayout.getInputString().isEmpty() ? null : routeAlarmDialog.binding.routeDialogMailInputLayout.getInputString();
            // Only the phone goes through FormatUtils.normalizePhone; the e-mail is sent as typed.
            createBusAlertRequest.alertOption.phone = routeAlarmDialog.binding.routeDialogPhoneInputLayout.getInputString().isEmpty() ? null : FormatUtils.normalizePhone(routeAlarmDialog.binding.routeDialogPhoneInputLayout.getInputString());
            // Gender is set only when exactly one box is checked: male alone gives TRUE, female
            // alone gives FALSE, and both or neither give null.
            createBusAlertRequest.gender = routeAlarmDialog.binding.routeDialogPassengerGenderMaleCheckBox.isChecked() != routeAlarmDialog.binding.routeDialogPassengerGenderFemaleCheckBox.isChecked() ? Boolean.valueOf(routeAlarmDialog.binding.routeDialogPassengerGenderMaleCheckBox.isChecked()) : null;
            createBusAlertRequest.originLocationId = routeAlarmDialog.originLocationId;
            createBusAlertRequest.destinationLocationId = routeAlarmDialog.destinationLocationId;
            createBusAlertRequest.period = new AlertPeriod();
            // fromDate keeps the clock time of the searched date and is formatted without any zone
            // suffix.
            createBusAlertRequest.period.fromDate = DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", routeAlarmDialog.session.lastSearchedGaldaVikDate.getTime());
            AlertPeriod alertPeriod = createBusAlertRequest.period;
            // copy, so the session's search date is not moved forward
            Calendar calendar = (Calendar) routeAlarmDialog.session.lastSearchedGaldaVikDate.clone();
            // add() rolls across month and year ends, so Jan 31
            // becomes Feb 1.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // toDate uses the same pattern, so the period runs to the same time of day one
            // calendar day later; across a daylight-saving change that span can be 23 or 25 hours.
            alertPeriod.toDate = DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", calendar.getTime());
            // No range check here; the seat count is whatever passengerCount holds at the moment
            // of the click.
            createBusAlertRequest.numberOfSeats = routeAlarmDialog.passengerCount;
            // The journey list's host sends the request through its view model.
            routeAlarmDialog.host.invoke(createBusAlertRequest);
            // Logged after host returns, so this line appears only if host does not throw.
            Log.d("Alert request", createBusAlertRequest.toString());
        }
    }

    /**
     * Only passes the theme on; host, session, passengerCount and the contact fields must be set
     * before the dialog is shown, because onCreate and submitAlert read them.
     */
    public RouteAlarmDialog(Context context,
                            int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final RouteAlertDialogBinding createBinding(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied; onCreate sets the
        // window to full width and content height.
        View view = inflater.inflate(R.layout.route_alarm_dialog, null, false);
        // id of the child view being looked up, reported when it is missing
        int missingId = R.id.dialog_passenger_gender_female_text_view;
        CytavexTextView femaleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_passenger_gender_female_text_view);
        if (femaleTextView != null) {
            missingId = R.id.divider_email;
            View firstView = ViewBindings.findChildViewById(view, R.id.divider_email);
            if (firstView != null) {
                missingId = R.id.divider_phone;
                View secondView = ViewBindings.findChildViewById(view, R.id.divider_phone);
                if (secondView != null) {
                    missingId = R.id.route_alert_dialog_close_image_view;
                    CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.route_alert_dialog_close_image_view);
                    if (closeImageView != null) {
                        missingId = R.id.route_alert_dialog_title_text_view;
                        CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.route_alert_dialog_title_text_view);
                        if (titleTextView != null) {
                            missingId = R.id.route_dialog_cancel_button;
                            CytavexButton cancelButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.route_dialog_cancel_button);
                            if (cancelButton != null) {
                                missingId = R.id.route_dialog_gender_title_text_view;
                                CytavexTextView genderTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.route_dialog_gender_title_text_view);
                                if (genderTitleTextView != null) {
                                    missingId = R.id.route_dialog_info_text_view;
                                    CytavexTextView infoTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.route_dialog_info_text_view);
                                    if (infoTextView != null) {
                                        missingId = R.id.route_dialog_mail_input_layout;
                                        CytavexInputLayout mailInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.route_dialog_mail_input_layout);
                                        if (mailInputLayout != null) {
                                            missingId = R.id.route_dialog_passenger_count_title_text_view;
                                            CytavexTextView passengerCountTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.route_dialog_passenger_count_title_text_view);
                                            if (passengerCountTitleTextView != null) {
                                                missingId = R.id.route_dialog_passenger_gender_female_check_box;
                                                CytavexCheckBox femaleCheckBox = (CytavexCheckBox) ViewBindings.findChildViewById(view, R.id.route_dialog_passenger_gender_female_check_box);
                                                if (femaleCheckBox != null) {
                                                    missingId = R.id.route_dialog_passenger_gender_male_check_box;
                                                    CytavexCheckBox maleCheckBox = (CytavexCheckBox) ViewBindings.findChildViewById(view, R.id.route_dialog_passenger_gender_male_check_box);
                                                    if (maleCheckBox != null) {
                                                        missingId = R.id.route_dialog_passenger_gender_male_text_view;
                                                        CytavexTextView maleTextView = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                R.id.route_dialog_passenger_gender_male_text_view);
                                                        if (maleTextView != null) {
                                                            missingId = R.id.route_dialog_passenger_type_count_text_view;
                                                            CytavexTextView countTextView = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.route_dialog_passenger_type_count_text_view);
                                                            if (countTextView != null) {
                                                                missingId = R.id.route_dialog_passenger_type_minus_image_button;
                                                                CytavexImageButton minusImageButton = (CytavexImageButton) ViewBindings.findChildViewById(view,
                                                                        R.id.route_dialog_passenger_type_minus_image_button);
                                                                if (minusImageButton != null) {
                                                                    missingId = R.id.route_dialog_passenger_type_plus_image_button;
                                                                    CytavexImageButton plusImageButton = (CytavexImageButton) ViewBindings.findChildViewById(view,
                                                                            R.id.route_dialog_passenger_type_plus_image_button);
                                                                    if (plusImageButton != null) {
                                                                        missingId = R.id.route_dialog_phone_input_layout;
                                                                        CytavexInputLayout phoneInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.route_dialog_phone_input_layout);
                                                                        if (phoneInputLayout != null) {
                                                                            missingId = R.id.route_dialog_set_alarm_button;
                                                                            CytavexButton setAlarmButton = (CytavexButton) ViewBindings.findChildViewById(view,
                                                                                    R.id.route_dialog_set_alarm_button);
                                                                            if (setAlarmButton != null) {
                                                                                missingId = R.id.route_divider_view;
                                                                                View thirdView = ViewBindings.findChildViewById(view, R.id.route_divider_view);
                                                                                if (thirdView != null) {
                                                                                    // Argument order must match
                                                                                    // RouteAlertDialogBinding's constructor and differs
                                                                                    // from the seat dialog's call, where the text views
                                                                                    // come in another order, so the two calls cannot be
                                                                                    // copied across. The root cast throws
                                                                                    // ClassCastException if the layout root is not a
                                                                                    // ConstraintLayout.
                                                                                    return new RouteAlertDialogBinding(firstView, secondView, thirdView,
                                                                                            (ConstraintLayout) view, cancelButton,
                                                                                            setAlarmButton, femaleCheckBox, maleCheckBox, minusImageButton, plusImageButton,
                                                                                            closeImageView, mailInputLayout, phoneInputLayout, femaleTextView, titleTextView,
                                                                                            genderTitleTextView, infoTextView, passengerCountTitleTextView, maleTextView, countTextView);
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
        // Reached only after a lookup returned null; getResourceName gives the package:type/entry
        // form of that id, and the NullPointerException stops the binding from being built.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    /**
     * Stores the reference itself; submitAlert reads the session's date each time it runs, so a
     * later change to that date changes the period of the next request.
     */
    public final void setSession(CytavexSession session) {
        this.session = session;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate: full screen width, with the height following the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each label is looked up by key through FlightTextUtils.getLocalizedHtml, so changing a
        // key changes which localized text appears.
        binding.routeAlertDialogTitleTextView.setText(FlightTextUtils.getLocalizedHtml("available_route_alarm_title"));
        binding.routeDialogInfoTextView.setText(FlightTextUtils.getLocalizedHtml("seat_available_route_alarm_info_textView"));
        binding.routeDialogPassengerCountTitleTextView.setText(FlightTextUtils.getLocalizedHtml("passenger_count_label"));
        binding.routeDialogGenderTitleTextView.setText(FlightTextUtils.getLocalizedHtml("gender_label"));
        binding.routeDialogPassengerGenderMaleTextView.setText(FlightTextUtils.getLocalizedHtml("gender_male"));
        binding.dialogPassengerGenderFemaleTextView.setText(FlightTextUtils.getLocalizedHtml("gender_female"));
        binding.routeDialogCancelButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        binding.routeDialogSetAlarmButton.setText(FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_label"));

        // The validators are installed before the text is set, as in the seat alarm dialog.
        binding.routeDialogMailInputLayout.setValidator(new FormatValidator(0, ValidationErrors.emailErrors()));
        // submitAlert takes its empty-form message from the mail layout's validator, so both
        // validators are in place before any button listener is attached.
        binding.routeDialogPhoneInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors(), 0));
        // TextUtils.isEmpty treats null and "" alike, so an unset email leaves the field blank.
        if (!TextUtils.isEmpty(email)) {
            binding.routeDialogMailInputLayout.setText(email);
        }
        if (!TextUtils.isEmpty(phone)) {
            binding.routeDialogPhoneInputLayout.setText(phone);
        }
        // Shows the count and sets the plus and minus states before any listener is attached, so
        // the first click starts from a display that matches passengerCount.
        binding.routeDialogPassengerTypeCountTextView.setText(String.valueOf(passengerCount));
        updatePassengerTypeButtons();
        // Plus is action 0 and minus is 1 here; the seat dialog's listener uses the reverse, so
        // the codes are not shared between the two listener classes.
        binding.routeDialogPassengerTypePlusImageButton.setOnClickListener(new PassengerCountClickListener(this, 0));
        binding.routeDialogPassengerTypeMinusImageButton.setOnClickListener(new PassengerCountClickListener(this, 1));

        binding.routeAlertDialogCloseImageView.setOnClickListener(new PassengerCountClickListener(this, 2));
        binding.routeDialogCancelButton.setOnClickListener(new PassengerCountClickListener(this, 3));
        // Any code other than 0 to 3 submits, and this button uses 4.
        binding.routeDialogSetAlarmButton.setOnClickListener(new PassengerCountClickListener(this, 4));
    }

    /**
     * Selection follows the count: at 1 minus is deselected, at 4 plus is, and any other value,
     * such as 2, 3, 0 or 5, selects both. PassengerCountClickListener calls this after each change
     * and before it updates the count text.
     */
    public final void updatePassengerTypeButtons() {
        if (passengerCount != 1) {
            if (passengerCount != 4) {
                binding.routeDialogPassengerTypePlusImageButton.setSelected(true);
                binding.routeDialogPassengerTypeMinusImageButton.setSelected(true);
                return;
            }
            binding.routeDialogPassengerTypePlusImageButton.setSelected(false);
            binding.routeDialogPassengerTypeMinusImageButton.setSelected(true);
            return;
        }
        binding.routeDialogPassengerTypePlusImageButton.setSelected(true);
        binding.routeDialogPassengerTypeMinusImageButton.setSelected(false);
    }
}
