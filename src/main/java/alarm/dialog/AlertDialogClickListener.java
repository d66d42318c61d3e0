/*
 * Handles clicks on the seat alarm dialog. Each button gets its own instance, and actionType picks
 * what it does: 0 and 1 step the dialog's shared passengerCount down or up within 1 to 4 and
 * refresh its count text and passenger type buttons, 2 dismisses, 3 cancels, and any other value
 * checks the contact fields and passes a CreateBusAlertRequest to the dialog's host.
 */
package alarm.dialog;

import android.view.View;

import com.cytavex.androidside.domain.entity.AlertOption;
import com.cytavex.androidside.domain.model.CreateBusAlertRequest;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import app.currency2.FormatUtils;

public final class AlertDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value outside 0 to 3 falls through to the submit branch.
     */
    public final int actionType;
    public final SeatAlarmDialog dialog;

    public AlertDialogClickListener(SeatAlarmDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                // Passenger count cannot go below 1
                int pc = this.dialog.passengerCount;
                if (pc > 1) {
                    this.dialog.passengerCount = pc - 1;
                    // The buttons are refreshed after the field changes, so they see the new
                    // count; at a count of 1 the click changes nothing.
                    this.dialog.updatePassengerTypeButtons();
                    this.dialog.binding.dialogPassengerTypeCountTextView
                            .setText(String.valueOf(this.dialog.passengerCount));
                    return;
                }
                return;
            }
            case 1: {
                // Passenger count cannot exceed 4
                int pc = this.dialog.passengerCount;
                if (pc < 4) {
                    this.dialog.passengerCount = pc + 1;
                    this.dialog.updatePassengerTypeButtons();
                    this.dialog.binding.dialogPassengerTypeCountTextView
                            .setText(String.valueOf(this.dialog.passengerCount));
                    return;
                }
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 3: {
                this.dialog.cancel();
                return;
            }
            default: {
                // At least one contact channel is required; when both are empty the error appears
                // only on the mail field, using its validator's message, and no request is built.
                if (this.dialog.binding.dialogPhoneInputLayout.getInputString()
                        .isEmpty()
                        && this.dialog.binding.dialogMailInputLayout
                        .getInputString()
                        .isEmpty()) {
                    CytavexInputLayout cytavexInputLayout = this.dialog.binding
                            .dialogMailInputLayout;
                    cytavexInputLayout.setErrorStatus(cytavexInputLayout.getValidator().getErrorMessage());
                    return;
                }
                // With no host the submit click does nothing and shows no error.
                if (this.dialog.host != null) {
                    CreateBusAlertRequest request = new CreateBusAlertRequest();
                    request.alertOption = new AlertOption();
                    // An empty field is sent as null rather than an empty string; a non-empty
                    // phone is also passed through FormatUtils.normalizePhone.
                    request.alertOption.email = this.dialog.binding
                            .dialogMailInputLayout.getInputString().isEmpty() ? null
                            : this.dialog.binding
                            .dialogMailInputLayout
                            .getInputString();
                    request.alertOption.phone =
                            this.dialog.binding
                                    .dialogPhoneInputLayout.getInputString().isEmpty() ? null
                                    : FormatUtils.normalizePhone(
                                    this.dialog.binding
                                            .dialogPhoneInputLayout.getInputString());
                                        request.journeyId = this.dialog.journeyId;
                    boolean isMale =
                            this.dialog.binding
                                    .dialogPassengerGenderMaleCheckBox.isChecked();
                    boolean isFemale =
                            this.dialog.binding
                                    .dialogPassengerGenderFemaleCheckBox.isChecked();
                    // Gender is set only when exactly one box is checked: male alone gives true,
                    // female alone gives false, and neither or both give null.
                    request.gender = isMale != isFemale ? isMale : null;
                    request.numberOfSeats = this.dialog.passengerCount;
                    this.dialog.host.invoke(request);
                }
            }
        }
    }
}
