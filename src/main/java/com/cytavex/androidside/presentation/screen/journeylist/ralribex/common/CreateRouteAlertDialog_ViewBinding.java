/*
 * Looks up ten child views of a dialog's root view by resource ID and stores them in the dialog's
 * public fields, then clears those fields again in unbind. The constructor does every lookup at
 * once, so the dialog's fields are usable as soon as it returns. unbind is meant to follow it
 * exactly once: it drops the reference to the dialog, and a second call throws.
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

public class CreateRouteAlertDialog_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the dialog; it becomes null on the first unbind, which is how a
   * repeated call is detected.
   */
  public CreateRouteAlertDialog target;

  public CreateRouteAlertDialog_ViewBinding(CreateRouteAlertDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing under source or the view is not of the
    // given class, and the quoted text names the field in that error. Lookups run top to bottom,
    // so a failure leaves the earlier fields set and the later ones untouched.
    target.routeCloseImageView = Utils.findRequiredViewAsType(source, R.id.route_alert_dialog_close_imageView, "field 'routeCloseImageView'", CytavexImageView.class);
    target.routeMailInputLayout = Utils.findRequiredViewAsType(source, R.id.route_dialog_mail_inputLayout, "field 'routeMailInputLayout'", CytavexInputLayout.class);
    target.routePhoneInputLayout = Utils.findRequiredViewAsType(source, R.id.route_dialog_phone_inputLayout, "field 'routePhoneInputLayout'", CytavexInputLayout.class);
    target.routePassengerTypeMinusImageButton = Utils.findRequiredViewAsType(source, R.id.route_dialog_passenger_type_minus_imageButton, "field 'routePassengerTypeMinusImageButton'", CytavexImageButton.class);
    target.routePassengerCountTextView = Utils.findRequiredViewAsType(source, R.id.route_dialog_passenger_type_count_textView, "field 'routePassengerCountTextView'", CytavexTextView.class);
    target.routePassengerTypePlusImageButton = Utils.findRequiredViewAsType(source, R.id.route_dialog_passenger_type_plus_imageButton, "field 'routePassengerTypePlusImageButton'", CytavexImageButton.class);
    target.routeMaleCheckBox = Utils.findRequiredViewAsType(source, R.id.route_dialog_passenger_gender_male_checkBox, "field 'routeMaleCheckBox'", CytavexCheckBox.class);
    target.routeFemaleCheckBox = Utils.findRequiredViewAsType(source, R.id.route_dialog_passenger_gender_female_checkBox, "field 'routeFemaleCheckBox'", CytavexCheckBox.class);
    target.routeCancelButton = Utils.findRequiredViewAsType(source, R.id.route_dialog_cancel_button, "field 'routeCancelButton'", CytavexButton.class);
    target.routeSetAlarmButton = Utils.findRequiredViewAsType(source, R.id.route_dialog_set_alarm_button, "field 'routeSetAlarmButton'", CytavexButton.class);
  }

  @Override
  public void unbind() {
    CreateRouteAlertDialog target = this.target;
    // The dialog is copied to a local before the field is cleared, so its views can still be
    // nulled below; a second call finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the dialog from holding its views after unbind; any code
    // reading these fields afterwards gets null.
    target.routeCloseImageView = null;
    target.routeMailInputLayout = null;
    target.routePhoneInputLayout = null;
    target.routePassengerTypeMinusImageButton = null;
    target.routePassengerCountTextView = null;
    target.routePassengerTypePlusImageButton = null;
    target.routeMaleCheckBox = null;
    target.routeFemaleCheckBox = null;
    target.routeCancelButton = null;
    target.routeSetAlarmButton = null;
  }
}
