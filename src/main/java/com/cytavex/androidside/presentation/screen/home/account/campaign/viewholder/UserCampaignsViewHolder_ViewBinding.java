/*
 * Connects UserCampaignsViewHolder's seven view fields to the views of one campaign card and
 * clears them again. The constructor resolves each id under source and assigns it to the holder,
 * and unbind() nulls the same fields and drops the target. Calling unbind() a second time throws.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class UserCampaignsViewHolder_ViewBinding implements Unbinder {
  public UserCampaignsViewHolder target;

  @UiThread
  public UserCampaignsViewHolder_ViewBinding(UserCampaignsViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException, naming the field, when the id is not under
    // source or the view is not of the stated class.
    target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.partnerImageView, "field 'partnerImageView'", CytavexImageView.class);
    target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.campaignTitleTextview, "field 'campaignTitle'", CytavexTextView.class);
    target.campaignDetail = Utils.findRequiredViewAsType(source, R.id.campaignDetailTextview, "field 'campaignDetail'", CytavexTextView.class);
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.campaignDetailContainer, "field 'detailContainer'", ConstraintLayout.class);
    target.detailImage = Utils.findRequiredViewAsType(source, R.id.campaignDetailImageView, "field 'detailImage'", CytavexImageView.class);
    // divider is declared as a plain View, so only the presence of the id is checked and a view of
    // any class is accepted.
    target.divider = Utils.findRequiredView(source, R.id.secondDivider, "field 'divider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.campaingOrderRecyclerView, "field 'recyclerView'", CytavexRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCampaignsViewHolder target = this.target;
    // target is null after the first unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerImageView = null;
    target.campaignTitle = null;
    target.campaignDetail = null;
    target.detailContainer = null;
    target.detailImage = null;
    target.divider = null;
    target.recyclerView = null;
  }
}
