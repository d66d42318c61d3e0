/*
 * Callback that receives the filter tab model that was tapped.
 */
package ui.campaign;

import app.campaign4.PrivateCampaignsFilterModel;

public interface TabClickListener {
    void onTabClicked(PrivateCampaignsFilterModel privateCampaignsFilterModel);
}
