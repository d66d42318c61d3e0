/*
 * Binds CampaignsFragment's tab bar, pager and toolbar after the base binding, and clears them in
 * unbind() before the base. A missing or mistyped view fails at bind time.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class CampaignsFragment_ViewBinding extends CytavexFragment_ViewBinding {
    public CampaignsFragment target;

    public CampaignsFragment_ViewBinding(CampaignsFragment target, View source) {
        // The base fragment's views are bound first, so the subclass fields are set on top of
        // them.
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.campaign_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.campaign_viewPager, "field 'viewPager'", CytavexViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
    }

    @Override
    public void unbind() {
        CampaignsFragment target = this.target;
        // Throws on a second unbind(), so the fields below are cleared only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;

        // Calling the parent after clearing the subclass fields reverses the order in which the
        // constructor bound them.
        super.unbind();
    }
}
