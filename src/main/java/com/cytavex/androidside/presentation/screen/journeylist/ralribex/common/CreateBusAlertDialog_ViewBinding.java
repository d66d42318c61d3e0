/*
 * Connects the alert dialog's ten view fields to views inside a given root and releases them
 * again. The constructor looks up each field's view by id, typed to the field's class, and fails
 * with the quoted field description if a view is missing. The dialog's onCreate dereferences these
 * fields without null checks. unbind clears the dialog reference first and then nulls every field,
 * so the dialog no longer holds its views.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class CreateBusAlertDialog_ViewBinding implements Unbinder {
    public CreateBusAlertDialog target;

    //region CONSTRUCTOR
    public CreateBusAlertDialog_ViewBinding(CreateBusAlertDialog target, View source) {
        // Kept only so that unbind knows which dialog to clear.
        this.target = target;

        // Ids here must match the dialog's @BindView annotations and exist in its layout; a
        // mismatch fails at bind time rather than leaving a null field.
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_mail_inputLayout, "field 'mailInputLayout'", CytavexInputLayout.class);
        target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_phone_inputLayout, "field 'phoneInputLayout'", CytavexInputLayout.class);
        target.passengerTypeMinusImageButton = Utils.findRequiredViewAsType(source, R.id.dialog_passenger_type_minus_imageButton, "field 'passengerTypeMinusImageButton'", CytavexImageButton.class);
        target.passengerCountTextView = Utils.findRequiredViewAsType(source, R.id.dialog_passenger_type_count_textView, "field 'passengerCountTextView'", CytavexTextView.class);
        target.passengerTypePlusImageButton = Utils.findRequiredViewAsType(source, R.id.dialog_passenger_type_plus_imageButton, "field 'passengerTypePlusImageButton'", CytavexImageButton.class);
        target.maleCheckBox = Utils.findRequiredViewAsType(source, R.id.dialog_passenger_gender_male_checkBox, "field 'maleCheckBox'", CytavexCheckBox.class);
        target.femaleCheckBox = Utils.findRequiredViewAsType(source, R.id.dialog_passenger_gender_female_checkBox, "field 'femaleCheckBox'", CytavexCheckBox.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_button, "field 'cancelButton'", CytavexButton.class);
        target.setAlarmButton = Utils.findRequiredViewAsType(source, R.id.dialog_set_alarm_button, "field 'setAlarmButton'", CytavexButton.class);
    }
    //endregion

    //region METHOD
    @Override
    public void unbind() {
        CreateBusAlertDialog dialog = this.target;
        // Guards against a second unbind: after the first one, target is null and this throws.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field lets the views be released while the dialog object lives on.
        dialog.closeImageView = null;
        dialog.mailInputLayout = null;
        dialog.phoneInputLayout = null;
        dialog.passengerTypeMinusImageButton = null;
        dialog.passengerCountTextView = null;
        dialog.passengerTypePlusImageButton = null;
        dialog.maleCheckBox = null;
        dialog.femaleCheckBox = null;
        dialog.cancelButton = null;
        dialog.setAlarmButton = null;
    }
    //endregion
}
