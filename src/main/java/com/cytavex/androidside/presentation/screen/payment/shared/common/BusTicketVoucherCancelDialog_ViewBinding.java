/*
 * Connects a BusTicketVoucherCancelDialog to the views of its layout and later releases them. The
 * constructor looks up each view id in source, casts it and stores it in the matching public field
 * of the dialog, and hooks the how-to title to onClickHowTo. unbind clears those fields and the
 * title's click listener, and it can run only once per binding.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketVoucherCancelDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public BusTicketVoucherCancelDialog target;

    /**
     * Holds the how-to title view so that unbind can remove the click listener set on it.
     */
    public View view7f0a020f;

    /**
     * Every lookup here is a required one, so the source view must contain each id used with a
     * view of the expected type.
     */
    public BusTicketVoucherCancelDialog_ViewBinding(BusTicketVoucherCancelDialog target, View source) {
        this.target = target;

        target.warningLayout = Utils.findRequiredViewAsType(source, R.id.dialog_item_warning_text, "field 'warningLayout'", LinearLayout.class);
        target.openTicketContainer = Utils.findRequiredViewAsType(source, R.id.open_ticket_container, "field 'openTicketContainer'", LinearLayout.class);
        View view;
        // The title is looked up once and used both for the howtoTitle field and as the click
        // source, so one view carries both the field and the handler.
        view = Utils.findRequiredView(source, R.id.dialog_opened_howto_title, "field 'howtoTitle' and method 'onClickHowTo'");
        target.howtoTitle = Utils.castView(view, R.id.dialog_opened_howto_title, "field 'howtoTitle'", LinearLayout.class);
        view7f0a020f = view;
        // DebouncingOnClickListener forwards each click it accepts to onClickHowTo on the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHowTo();
            }
        });
        target.howtoContainer = Utils.findRequiredViewAsType(source, R.id.dialog_opened_howto_container, "field 'howtoContainer'", LinearLayout.class);
        target.openButtonContainer = Utils.findRequiredViewAsType(source, R.id.open_container, "field 'openButtonContainer'", LinearLayout.class);
        target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", CytavexButton.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", CytavexButton.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", CytavexButton.class);
        target.journeyRouteTextview = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_journey_route_textView, "field 'journeyRouteTextview'", CytavexTextView.class);
        target.journeyDateTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_journey_date_textView, "field 'journeyDateTextView'", CytavexTextView.class);
        target.journeyPassengerTextview = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_journey_passenger_textView, "field 'journeyPassengerTextview'", CytavexTextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.item_cancel_info_textview, "field 'infoTextView'", CytavexTextView.class);
        target.openTicketDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.open_ticket_description_title_label, "field 'openTicketDescriptionTitle'", CytavexTextView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.howToImg = Utils.findRequiredViewAsType(source, R.id.howto_chevron, "field 'howToImg'", CytavexImageView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.item_voucher_details_click, "field 'details'", CytavexTextView.class);
        // firstDivider is stored as a plain View, so no cast is applied.
        target.firstDivider = Utils.findRequiredView(source, R.id.first_divider_view, "field 'firstDivider'");
    }

    @Override
    public void unbind() {
        BusTicketVoucherCancelDialog target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field of the dialog is reset to null, so the dialog no longer holds its
        // views after unbinding.
        target.warningLayout = null;
        target.openTicketContainer = null;
        target.howtoTitle = null;
        target.howtoContainer = null;
        target.openButtonContainer = null;
        target.open = null;
        target.ok = null;
        target.cancel = null;
        target.journeyRouteTextview = null;
        target.journeyDateTextView = null;
        target.journeyPassengerTextview = null;
        target.infoTextView = null;
        target.openTicketDescriptionTitle = null;
        target.closeImageView = null;
        target.howToImg = null;
        target.details = null;
        target.firstDivider = null;

        // The listener is detached before the reference is dropped, so the title view stops
        // calling into the dialog.
        view7f0a020f.setOnClickListener(null);
        view7f0a020f = null;
    }
}
