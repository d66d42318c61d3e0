/*
 * Connects BusTicketChangeDialog's view fields to the views under a given root by resource id, and
 * wires the how-to title's click to onClickHowTo. Every lookup happens in the constructor. A
 * layout missing any of these ids, or holding a view of another type, stops construction with an
 * exception that names the field. unbind reverses the work: it nulls each field, detaches the
 * click listener, and refuses to run a second time.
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

public class BusTicketChangeDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already released.
     */
    public BusTicketChangeDialog target;

    /**
     * Keeps the how-to title view so unbind can still remove its click listener after the
     * howtoTitle field has been nulled.
     */
    public View view7f0a020f;

    public BusTicketChangeDialog_ViewBinding(final BusTicketChangeDialog target, View source) {
        this.target = target;

        View view;
        target.openTicketContainer = Utils.findRequiredViewAsType(source, R.id.open_ticket_container, "field 'openTicketContainer'", LinearLayout.class);
        // Fetched untyped first because this view serves both a field and a click handler; the
        // typed cast for the field follows separately.
        view = Utils.findRequiredView(source, R.id.dialog_opened_howto_title, "field 'howtoTitle' and method 'onClickHowTo'");
        target.howtoTitle = Utils.castView(view, R.id.dialog_opened_howto_title, "field 'howtoTitle'", LinearLayout.class);
        view7f0a020f = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick burst toggles the how-to
        // section only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.change_info_textview, "field 'infoTextView'", CytavexTextView.class);
        target.howToImg = Utils.findRequiredViewAsType(source, R.id.howto_chevron, "field 'howToImg'", CytavexImageView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.openTicketDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.open_ticket_description_title_label, "field 'openTicketDescriptionTitle'", CytavexTextView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.item_voucher_details_click, "field 'details'", CytavexTextView.class);
        // Bound as a plain View, so no type check beyond existence applies.
        target.secondDividerView = Utils.findRequiredView(source, R.id.second_divider_view, "field 'secondDividerView'");
        target.openTicketInfoText = Utils.findRequiredViewAsType(source, R.id.open_ticket_info_container, "field 'openTicketInfoText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusTicketChangeDialog target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the dialog from keeping references to the layout's views after
        // unbinding.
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
        target.howToImg = null;
        target.closeImageView = null;
        target.openTicketDescriptionTitle = null;
        target.details = null;
        target.secondDividerView = null;
        target.openTicketInfoText = null;

        // The anonymous listener holds the target, so removing it drops the view's last link back
        // to the dialog.
        view7f0a020f.setOnClickListener(null);
        view7f0a020f = null;
    }
}
