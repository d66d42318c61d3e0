/*
 * Assigns the card, image and text views of a NoRouteAlertViewHolder from its item layout, and
 * clears them in unbind. Construction fails with an exception if any of the three ids is absent or
 * its view is of another class.
 */
package com.cytavex.androidside.presentation.screen.alerts.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class NoRouteAlertViewHolder_ViewBinding implements Unbinder {
  public NoRouteAlertViewHolder target;

  public NoRouteAlertViewHolder_ViewBinding(NoRouteAlertViewHolder target, View source) {
    this.target = target;

    target.noJourneyInfoLayout = Utils.findRequiredViewAsType(source, R.id.no_journey_alerts_info_layout, "field 'noJourneyInfoLayout'", MaterialCardView.class);
    target.journeyAlertsImageView = Utils.findRequiredViewAsType(source, R.id.no_journey_alerts_info_imageView, "field 'journeyAlertsImageView'", CytavexImageView.class);
    target.noJourneyInfoTextView = Utils.findRequiredViewAsType(source, R.id.no_journey_info_textView, "field 'noJourneyInfoTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds: the target reference is nulled before the fields, so a
    // repeat call throws IllegalStateException.
    NoRouteAlertViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noJourneyInfoLayout = null;
    target.journeyAlertsImageView = null;
    target.noJourneyInfoTextView = null;
  }
}
