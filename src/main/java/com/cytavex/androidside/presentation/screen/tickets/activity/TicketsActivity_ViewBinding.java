/*
 * Binds a TicketsActivity's tab layout and view pager from its view tree after the parent binding
 * has run, and clears both fields on unbind before handing off to the parent's unbind.
 */
package com.cytavex.androidside.presentation.screen.tickets.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class TicketsActivity_ViewBinding extends CytavexActivity_ViewBinding {
    public TicketsActivity target;

    public TicketsActivity_ViewBinding(TicketsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both views are required, so a missing id stops construction, and ButterKnife reports the
        // quoted field name in that failure.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tickets_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.tickets_viewPager, "field 'viewPager'", CytavexViewPager.class);
    }

    @Override
    public void unbind() {
        TicketsActivity target = this.target;
        // A second unbind throws, because the first call nulls target just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        super.unbind();
    }
}
