/*
 * Base for campaign rows that expose a nested list adapter, returned by subclasses through
 * getAdapter.
 */
package campaign.viewholder;

import android.view.View;

import app.bus.BaseViewHolder;
import app.campaign.ui.CampaignDetailAdapter;

public abstract class BaseCampaignViewHolder extends BaseViewHolder {

	public BaseCampaignViewHolder(View itemView) {
		super(itemView);
	}

	public abstract CampaignDetailAdapter getAdapter();
}
