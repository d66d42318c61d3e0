/*
 * Handles the two buttons on the guest tickets screen. Action 0 pushes a MembershipFragment
 * (login), and any other action pushes a HomeTicketsPagerFragment for PNR search. Both push onto
 * the owner's host HomeTicketsFragment from the bottom with a localized toolbar title, then record
 * an analytics event.
 */
package app.home.tickets;

import android.os.Bundle;
import android.view.View;

import app.bus.cancel.HomeTicketsPagerFragment;
import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;

public final class GuestTicketsClickListener implements View.OnClickListener {
    /**
     * 0 selects the login branch, and every other value selects PNR search. GuestTicketsFragment
     * passes 0 and 1.
     */
    public final int action;
    /**
     * Its ticketsFragment must be set before a click, or the pushes below fail with a null host.
     */
    public final GuestTicketsFragment owner;

    public GuestTicketsClickListener(GuestTicketsFragment guestTicketsFragment, int action) {
        this.action = action;
        this.owner = guestTicketsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GuestTicketsFragment guestTicketsFragment = this.owner;
                HomeTicketsFragment homeTicketsFragment = guestTicketsFragment.ticketsFragment;
                MembershipFragment membershipFragment = new MembershipFragment();
                // The membership screen gets a reference to the same host that presents it.
                membershipFragment.homeTicketsFragment = homeTicketsFragment;
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.TOOLBAR_TITLE, FlightTextUtils.getLocalizedHtml("account_tickets_label"));
                membershipFragment.setArguments(bundle);
                guestTicketsFragment.ticketsFragment.pushFragmentFromBottom(membershipFragment);
                guestTicketsFragment.trackEvent("Ticket Operations Page", "Login", "Clicked on Login Button");
                return;
            default:
                HomeTicketsPagerFragment.Factory factory = HomeTicketsPagerFragment.Companion;
                GuestTicketsFragment guestTicketsFragment2 = this.owner;
                HomeTicketsFragment homeTicketsFragment2 = guestTicketsFragment2.ticketsFragment;
                // This only fails if Companion is null. It has no other effect, because creation
                // goes through the static create method.
                factory.getClass();
                HomeTicketsPagerFragment create = HomeTicketsPagerFragment.Factory.create(homeTicketsFragment2);
                Bundle bundle2 = new Bundle();
                bundle2.putString(IntentKeys.TOOLBAR_TITLE, FlightTextUtils.getLocalizedHtml("search_tickets_with_pnr_title"));
                create.setArguments(bundle2);
                guestTicketsFragment2.ticketsFragment.pushFragmentFromBottom(create);
                guestTicketsFragment2.trackEvent("Ticket Operations Page", "PNR Search", "Clicked on PNR Search Button");
                return;
        }
    }
}
