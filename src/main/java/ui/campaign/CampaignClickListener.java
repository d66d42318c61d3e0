/*
 * Callback that receives the campaign model whose pager item was tapped.
 */
package ui.campaign;

import app.campaign4.PrivateCampaignsModel;

public interface CampaignClickListener {
    void onCampaignClicked(PrivateCampaignsModel privateCampaignsModel);
}
