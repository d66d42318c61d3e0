/*
 * Assigns the alert holder's button field from the row view and clears it on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;

/**
 * Binds the alert button; the layout must hold set_route_alarm_button as an CytavexButton.
 */
public class RalriBexSetAlertRouteViewHolder_ViewBinding implements Unbinder {
  public RalriBexSetAlertRouteViewHolder target;

  public RalriBexSetAlertRouteViewHolder_ViewBinding(
      RalriBexSetAlertRouteViewHolder target, View source) {
    this.target = target;

    target.setRouteAlarmButton = Utils.findRequiredViewAsType(source, R.id.set_route_alarm_button, "field 'setRouteAlarmButton'", CytavexButton.class);
  }

  @Override
  public void unbind() {
    RalriBexSetAlertRouteViewHolder target = this.target;
    // Throws on a second unbind because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the holder's reference to the button.
    target.setRouteAlarmButton = null;
  }
}
