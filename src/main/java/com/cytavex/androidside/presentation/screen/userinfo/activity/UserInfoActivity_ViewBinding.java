/*
 * Binds the tab layout and view pager of a UserInfoActivity to views found in the given source
 * view, after the CytavexActivity binding base has set up its own bindings in its constructor.
 * unbind reverses this once: it clears these two fields and then hands off to the base class.
 */
package com.cytavex.androidside.presentation.screen.userinfo.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class UserInfoActivity_ViewBinding extends CytavexActivity_ViewBinding {
    public UserInfoActivity target;

    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.user_info_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_info_viewPager, "field 'viewPager'", CytavexViewPager.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind call fails here, because the first call nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        super.unbind();
    }
}
