/*
 * A campaign-list row whose only behavior is a single button. A tap on the button is forwarded to
 * the shared CampaignAdapterListener.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.presentation.widget.CytavexButton;

import app.bus.BaseViewHolder;
import app.campaign.ui.CampaignAdapter;

public class UserEmptyCampaignsViewHolder extends BaseViewHolder {

    @BindView(R.id.emptyButton)
    public CytavexButton emptyButton;
    public CampaignAdapter.CampaignAdapterListener onClickListener;

    public UserEmptyCampaignsViewHolder(View itemView) {
        super(itemView);
        // Sets emptyButton through UserEmptyCampaignsViewHolder_ViewBinding before any bind().
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object model) {
      Campaign campaign = (Campaign) model;
      // The button listener is reattached on every bind and reads onClickListener only at tap
      // time, so a listener assigned after binding is still used.
      bindEmptyButtonClick();
    }

    public void bindEmptyButtonClick(){
        emptyButton.setOnClickListener(view -> {
            if (onClickListener != null){
                // The listener switches the parent campaigns screen to its second page
                onClickListener.onEmptyButtonClick();
            }
        });
    }
}
