/*
 * Connects the coupon text, the end text and the shadow view of CampaignOrderViewHolder to views
 * in the row layout, and sets them back to null on unbind.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class CampaignOrderViewHolder_ViewBinding implements Unbinder {
    public CampaignOrderViewHolder target;

    public CampaignOrderViewHolder_ViewBinding(CampaignOrderViewHolder target, View source) {
        this.target = target;

        target.showCoupon = Utils.findRequiredViewAsType(source, R.id.showCouponTextView, "field 'showCoupon'", CytavexTextView.class);
        target.orderEnd = Utils.findRequiredViewAsType(source, R.id.orderEndTextView, "field 'orderEnd'", CytavexTextView.class);
        // The shadow is looked up as a plain View, so only its presence is checked, not its type.
        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    }

    @Override
    public void unbind() {
        CampaignOrderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showCoupon = null;
        target.orderEnd = null;
        target.shadow = null;
    }
}
