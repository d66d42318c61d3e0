/*
 * Turns a click into one of four actions on RalriBexActivity, picked by the int code fixed at
 * construction: move the searched date a day forward or back and reload, swap locations, or open
 * the date picker.
 */
package app.ralribex.listeners;

import android.view.View;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.Calendar;

public final class GaldaVikClickListener implements View.OnClickListener {

  public GaldaVikClickListener(RalriBexActivity activity, int i) {
    this.action = i;
    this.activity = activity;
  }

  public final RalriBexActivity activity;
  public final int action;

  @Override
  public final void onClick(View v) {
    int action = this.action;
    RalriBexActivity activity = this.activity;
    switch (action) {
      // Next
      case 1:
        {
          // The shared session date is changed before loadJourneys and updateToolbar run, so both
          // read the new day; Calendar.add rolls over months and years, so 31 January plus one day
          // becomes 1 February.
          activity.session.lastSearchedGaldaVikDate.add(Calendar.DATE, 1);
          activity.loadJourneys();
          activity.updateToolbar();
        }
        break;
      // Previous
      case 2:
        {
          activity.session.lastSearchedGaldaVikDate.add(Calendar.DATE, -1);
          activity.loadJourneys();
          activity.updateToolbar();
        }
        break;
      case 0:
        activity.swapLocations();
        break;
      // Any code other than 0, 1 or 2, for example 3 or -1, opens the date picker.
      default:
        activity.onDatePickerShow();
        break;
    }
  }
}
