/*
 * Reacts to a Boolean sign-in state by choosing what the host tickets screen shows. When true, it
 * pushes a HomeTicketsPagerFragment and marks the host as needing an update. It fetches right away
 * only when the host's position is 1. When false, it clears that mark and pushes a
 * GuestTicketsFragment wired to the same host.
 */
package app.home.tickets;

import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class TicketsAuthStateCallback extends Lambda implements Function1 {
    public final HomeTicketsFragment fragment;

    public TicketsAuthStateCallback(HomeTicketsFragment homeTicketsFragment) {
        super(1);
        this.fragment = homeTicketsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if a null Boolean is emitted.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        HomeTicketsFragment homeTicketsFragment = this.fragment;
        if (booleanValue) {
            // Set before the push, so that if no immediate fetch happens below, the pending update
            // is remembered.
            homeTicketsFragment.setNeedUpdate(true);
            HomeTicketsPagerFragment.Companion.getClass();
            HomeTicketsPagerFragment homeTicketsPagerFragment = new HomeTicketsPagerFragment();
            homeTicketsPagerFragment.setHomeFragment(homeTicketsFragment);
            homeTicketsFragment.pushFragment(homeTicketsPagerFragment);
            // When the host reports position 1, the update is requested now and the pending flag
            // is cleared, so the same fetch is not repeated later.
            if (homeTicketsFragment.getPosition() == 1) {
                homeTicketsPagerFragment.requestTicketsUpdate();
                homeTicketsFragment.setNeedUpdate(false);
            }
        } else {
            homeTicketsFragment.setNeedUpdate(false);
            GuestTicketsFragment guestTicketsFragment = new GuestTicketsFragment();
            // Must be set before the push, because the guest screen's buttons push onto this host.
            guestTicketsFragment.ticketsFragment = homeTicketsFragment;
            homeTicketsFragment.pushFragment(guestTicketsFragment);
        }
        return Unit.INSTANCE;
    }
}
