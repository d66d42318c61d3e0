/*
 * Binds the recycler view field of UserCampaignsFragment to its layout view on construction and
 * clears it on unbind. The base class binding handles the rest of the fragment's views.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class UserCampaignsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public UserCampaignsFragment target;

  public UserCampaignsFragment_ViewBinding(UserCampaignsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not an CytavexRecyclerView.
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.userCampaignsRecyclerView, "field 'userRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCampaignsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRecyclerView = null;

    super.unbind();
  }
}
