package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;

/**
 * Binds the single button of the empty campaigns row; the lookup throws if the id is missing or
 * not an CytavexButton.
 */
public class UserEmptyCampaignsViewHolder_ViewBinding implements Unbinder {
  public UserEmptyCampaignsViewHolder target;

  @UiThread
  public UserEmptyCampaignsViewHolder_ViewBinding(UserEmptyCampaignsViewHolder target, View source) {
    this.target = target;

    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.emptyButton, "field 'emptyButton'", CytavexButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEmptyCampaignsViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the button reference held by the holder.
    target.emptyButton = null;
  }
}
