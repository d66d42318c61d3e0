/*
 * Fills the twelve view fields of RouteAlertsViewHolder from an item layout and later clears them.
 * The constructor resolves each field by its layout ID and expected class. unbind drops the holder
 * reference first and then nulls every field, so the holder keeps no views after unbinding and a
 * second unbind fails.
 */
package com.cytavex.androidside.presentation.screen.alerts.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RouteAlertsViewHolder_ViewBinding implements Unbinder {
    public RouteAlertsViewHolder target;


    public RouteAlertsViewHolder_ViewBinding(RouteAlertsViewHolder target, View source) {
        this.target = target;
        // A missing ID or a view of another class makes the lookup throw IllegalStateException
        // naming the quoted field, so the row layout must contain all twelve IDs with these
        // classes.
        target.itemAlertsRouteConstraintLayout = Utils.findRequiredViewAsType(source, R.id.item_alerts_route_constraintLayout, "field 'itemAlertsRouteConstraintLayout'", ConstraintLayout.class);
        target.itemRouteAlertRootLayout = Utils.findRequiredViewAsType(source, R.id.item_route_alert_root_layout, "field 'itemRouteAlertRootLayout'", LinearLayout.class);
        target.itemsAlertsRouteHeaderTextView = Utils.findRequiredViewAsType(source, R.id.item_alerts_route_header_textView, "field 'itemsAlertsRouteHeaderTextView'", CytavexTextView.class);
        // The ID item_origin_destination_imageView goes into itemOriginImageView. Field names and
        // IDs do not always match here, so rename both sides together.
        target.itemOriginImageView = Utils.findRequiredViewAsType(source, R.id.item_origin_destination_imageView, "field 'itemOriginImageView'", CytavexImageView.class);
        target.itemOriginDestinationTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_to_destination_alert_textView, "field 'itemOriginDestinationTextView'", CytavexTextView.class);
        target.itemAlertDateImageView = Utils.findRequiredViewAsType(source, R.id.item_alert_date_imageView, "field 'itemAlertDateImageView'", CytavexImageView.class);
        target.itemAlertDateTextView = Utils.findRequiredViewAsType(source, R.id.item_alert_date_textView, "field 'itemAlertDateTextView'", CytavexTextView.class);
        target.itemAlertClockImageView = Utils.findRequiredViewAsType(source, R.id.item_alert_clock_imageView, "field 'itemAlertClockImageView'", CytavexImageView.class);
        target.itemAlertClockTextView = Utils.findRequiredViewAsType(source, R.id.item_alert_clock_textView, "field 'itemAlertClockTextView'", CytavexTextView.class);
        // item_alert_person_count is the image view. The count text has its own ID on the next
        // line.
        target.itemAlertPersonCountImageView = Utils.findRequiredViewAsType(source, R.id.item_alert_person_count, "field 'itemAlertPersonCountImageView'", CytavexImageView.class);
        target.itemAlertPersonCountTextView = Utils.findRequiredViewAsType(source, R.id.item_alert_person_count_textView, "field 'itemAlertPersonCountTextView'", CytavexTextView.class);
        // The cancel control is a LinearLayout rather than a Button. The holder sets its click
        // listener in bind.
        target.itemRouteCancelButton = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'itemRouteCancelButton'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RouteAlertsViewHolder target = this.target;
        // Reached on a second call, because the first call sets target to null just below, before
        // any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemAlertsRouteConstraintLayout = null;
        target.itemRouteAlertRootLayout = null;
        target.itemsAlertsRouteHeaderTextView = null;
        target.itemOriginImageView = null;
        target.itemOriginDestinationTextView = null;
        target.itemAlertDateImageView = null;
        target.itemAlertDateTextView = null;
        target.itemAlertClockImageView = null;
        target.itemAlertClockTextView = null;
        target.itemAlertPersonCountImageView = null;
        target.itemAlertPersonCountTextView = null;
        target.itemRouteCancelButton = null;
    }
}
