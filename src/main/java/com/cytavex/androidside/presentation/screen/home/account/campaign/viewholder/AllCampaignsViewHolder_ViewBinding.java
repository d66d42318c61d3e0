/*
 * Connects the three @BindView fields of AllCampaignsViewHolder to views in the row layout, and
 * sets them back to null on unbind.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class AllCampaignsViewHolder_ViewBinding implements Unbinder {
    public AllCampaignsViewHolder target;

    /**
     * Each lookup throws if the layout has no view with that id, or if the view has a different
     * type.
     */
    public AllCampaignsViewHolder_ViewBinding(AllCampaignsViewHolder target, View source) {
        this.target = target;

        target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.partnerImageView, "field 'partnerImageView'", CytavexImageView.class);
        target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.campaignTitleTextview, "field 'campaignTitle'", CytavexTextView.class);
        target.campaignDetail = Utils.findRequiredViewAsType(source, R.id.campaignDetailTextview, "field 'campaignDetail'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        AllCampaignsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.partnerImageView = null;
        target.campaignTitle = null;
        target.campaignDetail = null;
    }
}
