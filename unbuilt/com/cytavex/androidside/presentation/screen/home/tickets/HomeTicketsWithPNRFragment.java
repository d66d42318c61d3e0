/*
 * Tickets tab page with two buttons, login and PNR search. Each opens a new fragment through
 * ticketsFragment, passes a toolbar title in its arguments and logs a tracking event. refresh
 * looks at the child fragment shown in the tickets container: a tickets list is reloaded, and a
 * membership screen has its title updated.
 */
package com.cytavex.androidside.presentation.screen.home.tickets;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.pnrsearch.PNRSearchFragment;

import app.common.model.IntentKeys;
import app.client.common.ui.screen.home.HomeTabPage;
import util.StringResources;

public class HomeTicketsWithPNRFragment extends CytavexFragment implements HomeTabPage {
    /**
     * Must be set before either button is clicked, since both handlers call openFragment on it.
     */
    public HomeTicketsFragment ticketsFragment;
    /**
     * A one-time flag: when true, the next refresh marks a tickets list as pending, and refresh
     * then clears it.
     */
    public boolean needsRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tickets_with_pnr_search;
    }

    @Override
    public void loadData() {
    }

    @OnClick(R.id.login_button)
    public void onClickLogin() {
        MembershipFragment fragment = new MembershipFragment();
        // Gives the membership screen the same tickets host so that it can open further screens.
        fragment.homeTicketsFragment = ticketsFragment;
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.TOOLBAR_TITLE, StringResources.getString("search_tickets_with_pnr_title"));
        fragment.setArguments(bundle);
        ticketsFragment.openFragment(fragment);
        trackEvent("Ticket Operations Page", "Login", "Clicked on Login Button");
    }

    @OnClick(R.id.pnr_search_button)
    public void onClickPnrSearch() {
        PNRSearchFragment fragment = PNRSearchFragment.newInstance(ticketsFragment);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.TOOLBAR_TITLE, StringResources.getString("account_tickets_label"));
        fragment.setArguments(bundle);
        ticketsFragment.openFragment(fragment);
        trackEvent("Ticket Operations Page", "PNR Search", "Clicked on PNR Search Button");
    }

    @Override
    public void refresh() {
        // Returns before touching child fragments when the page is not attached, and needsRefresh
        // stays set for a later call.
        if (getContext() == null) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.home_tickets_container);
        // instanceof is false for null, so an empty container leaves both branches skipped.
        if (fragment instanceof TicketsFragment) {
            if (needsRefresh) {
                ((TicketsFragment) fragment).setRefreshPending(true);
            }
            ((TicketsFragment) fragment).reloadCurrentTab();
        } else if (fragment instanceof MembershipFragment) {
            ((MembershipFragment) fragment).updateTitle();
        }

        // Cleared even when the container held neither fragment type, so a pending refresh is then
        // lost.
        needsRefresh = false;
    }

    @Override
    public void onPageSelected(int position) {
    }
}
