/*
 * Logs tracking events for the tickets tabs. Each unselect stores the leaving tab's position and
 * name on the owner, and the following select sends that name with a label for the new tab.
 */
package app.bus.cancel;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

public final class TicketsTabSelectionListener implements TabLayout.OnTabSelectedListener {
   public final HomeTicketsPagerFragment owner;

   public TicketsTabSelectionListener(HomeTicketsPagerFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
      // Reselecting a tab needs no handling.
   }

   /**
    * The name logged here was saved by onTabUnselected when the previous tab was unselected, because Material
    * tabs report the unselect before the select.
    */
   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      HomeTicketsPagerFragment owner = this.owner;
      // Positions are indexes in the built pager, not the full tab order; only 0 to 2 are logged,
      // so selecting position 3 or 4 sends nothing.
      switch(tab.getPosition()) {
      case 0:
         // Until the first unselect, the stored name is null and is passed on unchanged.
         owner.trackEvent("My Tickets", HomeTicketsPagerFragment.getUnSelectedTabName(owner), "Clicked on Bus button");
         break;
      case 1:
         owner.trackEvent("My Tickets", HomeTicketsPagerFragment.getUnSelectedTabName(owner), "Clicked on Flight button");
         break;
      case 2:
         owner.trackEvent("My Tickets", HomeTicketsPagerFragment.getUnSelectedTabName(owner), "Clicked on Hotel button");
      }

   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      HomeTicketsPagerFragment owner = this.owner;
      HomeTicketsPagerFragment.setUnSelectedPosition(owner, tab.getPosition());
      Log.e("onTabUnselected: ", String.valueOf(tab.getPosition()));
      String tabName;
      switch(tab.getPosition()) {
      case 0:
         tabName = "Bus Tickets";
         break;
      case 1:
         tabName = "Flight Tickets";
         break;
      case 2:
         tabName = "Hotel Tickets";
         break;
      case 3:
         tabName = "Rent Car Tickets";
         break;
      case 4:
         tabName = "Sea Tickets";
         break;
      default:
         // An unknown position keeps the previous name instead of clearing it.
         tabName = HomeTicketsPagerFragment.getUnSelectedTabName(owner);
      }

      HomeTicketsPagerFragment.setUnSelectedTabName(owner, tabName);
   }
}
