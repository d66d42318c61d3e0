package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

/**
 * Holds the views of one inflated screen layout, so callers reach them through fields instead of
 * repeated lookups. The constructor does no checks, so whoever builds it must pass the matching
 * views.
 */
public final class CampaignScreenBinding implements ViewBinding {
    public final CytavexTabLayout campaignTabLayout;

    public final CytavexViewPager campaignViewPager;

    private final RelativeLayout rootView;

    public final CytavexToolbar toolbar;

    public CampaignScreenBinding(RelativeLayout rootView, CytavexTabLayout campaignTabLayout, CytavexViewPager campaignViewPager, CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.campaignTabLayout = campaignTabLayout;
        this.campaignViewPager = campaignViewPager;
        this.toolbar = toolbar;
    }

    /**
     * Returns the RelativeLayout passed as root. This is the view to attach or set as content.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
