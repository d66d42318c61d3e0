package app.hotel;

import androidx.viewpager.widget.ViewPager;

import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import alerts.AlertsFragment;
import app.campaign3.CampaignTabsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Page-change listener of the tabbed screens. The int constructor names the owner by kind and
 * forwards each selected page to it; the function constructor hands the position to the given
 * function. Scrolling and scroll-state changes are not used.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    /** Kind of the campaign tabs owner; its refresh tracks the screen of the current tab. */
    public static final int CAMPAIGN_TABS = 2;
    /** Kind of the PNR search pager, which keeps no per-page state. */
    public static final int PNR_SEARCH_PAGER = 6;
    /** Kind of the alerts owner, whose views are brought up to date. */
    public static final int ALERTS = 7;
    /** Kind of the user info activity, which tracks the shown tab. */
    public static final int USER_INFO = 9;

    private final int kind;
    private final Object owner;
    private final Function1<? super Integer, Unit> onPageSelected;

    public TabPageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.onPageSelected = null;
    }

    public TabPageChangeListener(Function1<? super Integer, Unit> onPageSelected) {
        this.kind = -1;
        this.owner = null;
        this.onPageSelected = onPageSelected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (onPageSelected != null) {
            onPageSelected.invoke(position);
            return;
        }
        switch (kind) {
            case CAMPAIGN_TABS:
                ((CampaignTabsFragment) owner).onRefresh();
                break;
            case ALERTS:
                ((AlertsFragment) owner).updateViews();
                break;
            case USER_INFO:
                ((UserInfoActivity) owner).showTab(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
