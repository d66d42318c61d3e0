/*
 * Connects the twelve view fields of a JourneyAlertsViewHolder to views inside its item layout,
 * and clears them again. The constructor looks up each id under the item view and assigns the cast
 * result. unbind drops the holder reference and nulls every field. ButterKnife.bind on the holder
 * finds this class by its name suffix and constructs it.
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

public class JourneyAlertsViewHolder_ViewBinding implements Unbinder {
  public JourneyAlertsViewHolder target;

  /**
   * Each lookup is required. If an id is missing from the layout, or its view is not of the stated
   * class, ButterKnife throws an exception whose message carries the quoted field description. A
   * layout change therefore fails here at binding rather than later as a null field.
   */
  public JourneyAlertsViewHolder_ViewBinding(JourneyAlertsViewHolder target, View source) {
    this.target = target;

    target.alertsSeatConstraintLayout = Utils.findRequiredViewAsType(source, R.id.item_alerts_seat_constraintLayout, "field 'alertsSeatConstraintLayout'", ConstraintLayout.class);
    target.seatAlertRootLayout = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_root_layout, "field 'seatAlertRootLayout'", LinearLayout.class);
    target.itemMembershipImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_membership_imageView, "field 'itemMembershipImageView'", CytavexImageView.class);
    target.itemOriginDestinationImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_origin_destination_imageView, "field 'itemOriginDestinationImageView'", CytavexImageView.class);
    target.itemOriginDestinationTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_origin_to_destination_alert_textView, "field 'itemOriginDestinationTextView'", CytavexTextView.class);
    target.itemAlertDateImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_date_imageView, "field 'itemAlertDateImageView'", CytavexImageView.class);
    target.itemAlertDateTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_journey_alert_date_textView, "field 'itemAlertDateTextView'", CytavexTextView.class);
    target.itemAlertClockImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_clock_imageView, "field 'itemAlertClockImageView'", CytavexImageView.class);
    target.itemAlertClockTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_clock_textView, "field 'itemAlertClockTextView'", CytavexTextView.class);
    target.itemAlertCountImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_person_count, "field 'itemAlertCountImageView'", CytavexImageView.class);
    target.itemAlertCountTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_alert_person_count_textView, "field 'itemAlertCountTextView'", CytavexTextView.class);
    target.itemAlertSeatCancelButton = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'itemAlertSeatCancelButton'", LinearLayout.class);
  }

  /**
   * Unbinding works once. The target is cleared before the view fields, so a second call finds it
   * null and throws IllegalStateException. After the first call every view field on the holder is
   * null, so bind must not run on it until the holder is bound again.
   */
  @Override
  public void unbind() {
    JourneyAlertsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsSeatConstraintLayout = null;
    target.seatAlertRootLayout = null;
    target.itemMembershipImageView = null;
    target.itemOriginDestinationImageView = null;
    target.itemOriginDestinationTextView = null;
    target.itemAlertDateImageView = null;
    target.itemAlertDateTextView = null;
    target.itemAlertClockImageView = null;
    target.itemAlertClockTextView = null;
    target.itemAlertCountImageView = null;
    target.itemAlertCountTextView = null;
    target.itemAlertSeatCancelButton = null;
  }
}
