package app.ui.campaign;

import campaign.CampaignUiModel;

/**
 * Callbacks for the campaign item; only onGetNewCode receives the adapter position.
 */
public interface CampaignActionListener {
    void onCopyCode(CampaignUiModel campaignUiModel);

    void onGetNewCode(int i, CampaignUiModel campaignUiModel);

    void onItemClick(CampaignUiModel campaignUiModel);
}
