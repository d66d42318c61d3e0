/*
 * Binds every annotated view field of FlightTicketCancelWarningDialog to a view found in the
 * source hierarchy, wires the three clickable views to the dialog's handlers, and clears all of it
 * in unbind. The constructor works in one pass, and each required lookup throws if its id is
 * missing, so a layout lacking one of these ids fails here rather than in the dialog's onCreate.
 * The close button and the close icon call onClickClose, and the continue button calls
 * onClickContinue, all through debouncing listeners. The binder keeps its own references to those
 * three views because unbind must remove their listeners after the target's fields are set to
 * null.
 */
package com.cytavex.androidside.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketCancelWarningDialog_ViewBinding implements Unbinder {
    public FlightTicketCancelWarningDialog target;

    public View closeButtonView;
    public View confirmButtonView;
    public View closeImageView;

    public FlightTicketCancelWarningDialog_ViewBinding(FlightTicketCancelWarningDialog target, View source) {
        this.target = target;

        View view;
        target.journeyInformationMainLayout = Utils.findRequiredViewAsType(source, R.id.journey_information_main_layout, "field 'journeyInformationMainLayout'", ConstraintLayout.class);
        target.departureJourneyInformationTextView = Utils.findRequiredViewAsType(source, R.id.departure_journey_information_textView, "field 'departureJourneyInformationTextView'", CytavexTextView.class);
        target.returnJourneyInformationTextView = Utils.findRequiredViewAsType(source, R.id.return_journey_information_textView, "field 'returnJourneyInformationTextView'", CytavexTextView.class);
        target.customTicketDivider = Utils.findRequiredViewAsType(source, R.id.custom_ticket_divider, "field 'customTicketDivider'", CytavexImageView.class);
        target.departureJourneyInformationLayout = Utils.findRequiredViewAsType(source, R.id.departure_journey_information_layout, "field 'departureJourneyInformationLayout'", ConstraintLayout.class);
        target.returnJourneyInformationLayout = Utils.findRequiredViewAsType(source, R.id.return_journey_information_layout, "field 'returnJourneyInformationLayout'", ConstraintLayout.class);
        // mainDividerView is declared as a plain View, so findRequiredView is enough and no type
        // check is needed.
        target.mainDividerView = Utils.findRequiredView(source, R.id.main_divider_view, "field 'mainDividerView'");
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", ConstraintLayout.class);
        target.radioGroupContainer = Utils.findRequiredViewAsType(source, R.id.radio_group_container, "field 'radioGroupContainer'", ConstraintLayout.class);
        target.journeyActionDetailTextView = Utils.findRequiredViewAsType(source, R.id.journey_action_detail_textview, "field 'journeyActionDetailTextView'", CytavexTextView.class);
        // One lookup feeds both the closeButton field and the onClickClose listener, and castView
        // verifies the type before the field is set.
        view = Utils.findRequiredView(source, R.id.dialog_close_button, "field 'closeButton' and method 'onClickClose'");
        target.closeButton = Utils.castView(view, R.id.dialog_close_button, "field 'closeButton'", CytavexButton.class);
        closeButtonView = view;
        // The listener captures target, so it keeps the dialog reachable until unbind removes it;
        // debouncing turns a rapid double tap into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        // Connects the continue button to onClickContinue, which drives the dialog's state changes
        // on each accepted press.
        view = Utils.findRequiredView(source, R.id.dialog_continue_button, "field 'confirmButton' and method 'onClickContinue'");
        target.confirmButton = Utils.castView(view, R.id.dialog_continue_button, "field 'confirmButton'", CytavexButton.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContinue();
            }
        });
        // The radio buttons are bound only as fields; the dialog's onCreate sets their
        // checked-change listeners, not this binder.
        target.allCancelRadioButton = Utils.findRequiredViewAsType(source, R.id.all_cancel_ticket_radioButton, "field 'allCancelRadioButton'", MaterialRadioButton.class);
        target.someCancelRadioButton = Utils.findRequiredViewAsType(source, R.id.some_cancel_ticket_radioButton, "field 'someCancelRadioButton'", MaterialRadioButton.class);
        target.someCancelTicketLabel = Utils.findRequiredViewAsType(source, R.id.some_cancel_ticket_label, "field 'someCancelTicketLabel'", CytavexTextView.class);
        target.couponWarningContainer = Utils.findRequiredViewAsType(source, R.id.dialog_item_warning_text, "field 'couponWarningContainer'", LinearLayout.class);
        // This id is the same one CancelTicketDialog uses for its message view, but the lookup
        // searches only this dialog's source view.
        target.couponWarningText = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_message_textView, "field 'couponWarningText'", CytavexTextView.class);
        // The close icon has no field on the dialog, so closeImageView here is the only reference
        // unbind can use.
        view = Utils.findRequiredView(source, R.id.alert_dialog_close_imageView, "method 'onClickClose'");
        closeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        FlightTicketCancelWarningDialog target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Every bound field is set to null, including the radio buttons and the warning views, so
        // none of the dialog's bound fields still refer to a view.
        target.journeyInformationMainLayout = null;
        target.departureJourneyInformationTextView = null;
        target.returnJourneyInformationTextView = null;
        target.customTicketDivider = null;
        target.departureJourneyInformationLayout = null;
        target.returnJourneyInformationLayout = null;
        target.mainDividerView = null;
        target.detailLayout = null;
        target.radioGroupContainer = null;
        target.journeyActionDetailTextView = null;
        target.closeButton = null;
        target.confirmButton = null;
        target.allCancelRadioButton = null;
        target.someCancelRadioButton = null;
        target.someCancelTicketLabel = null;
        target.couponWarningContainer = null;
        target.couponWarningText = null;
        // Only the three views that were given click listeners need those listeners removed.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        closeImageView.setOnClickListener(null);
        closeImageView = null;
    }
}
