/*
 * Supplies two ViewPager2 pages for the campaign tabs: first a campaign list, then a campaign
 * fragment when logged in or a login prompt when not. updateLoginState switches the second page's
 * id and calls notifyDataSetChanged. containsItemId then reports the old id as gone, so
 * FragmentStateAdapter drops the stale fragment and calls createFragment again for that position.
 */
package app.ui.campaign;

import app.campaign.CampaignListFragment;
import app.campaign.CampaignFragment;
import app.campaign.CampaignTabsFragment;
import app.campaign3.LoginPromptFragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class LoginStateAdapter extends FragmentStateAdapter {
    private boolean mIsLogin;
    // Item id of the second page; it changes with the login state so that page's fragment is replaced.
    private long loginStateIdentifier;

    public LoginStateAdapter(CampaignTabsFragment fragment, boolean mIsLogin) {
        super(fragment);
        this.mIsLogin = mIsLogin;
        this.loginStateIdentifier = mIsLogin ? 2L : 1L;
    }

    /**
     * Only 0 and the current second-page id count as present. For example, after logging in, id 1
     * is reported missing, so the login-prompt fragment is removed.
     */
    public final boolean containsItemId(long j) {
        return j == getItemId(0) || j == this.loginStateIdentifier;
    }

    @Override
    public final Fragment createFragment(int i) {
        return i == 0 ? new CampaignListFragment() : this.mIsLogin ? new CampaignFragment() : new LoginPromptFragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final long getItemId(int i) {
        if (i == 0) {
            return 0L;
        }
        // With a count of 2 this path is not reached; a position past 1 would simply use its own
        // index as the id.
        if (i != 1) {
            return i;
        }
        return this.loginStateIdentifier;
    }

    public final void updateLoginState(boolean mIsLogin) {
        // An unchanged state returns early, so no rebind or fragment replacement happens.
        if (this.mIsLogin != mIsLogin) {
            this.mIsLogin = mIsLogin;
            this.loginStateIdentifier = mIsLogin ? 2L : 1L;
            notifyDataSetChanged();
        }
    }
}
