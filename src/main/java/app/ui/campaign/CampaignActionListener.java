package app.ui.campaign;

import campaign.CampaignUiModel;

/**
 * Callbacks for the campaign item; only onGetNewCode receives the adapter position.
 */
public interface CampaignActionListener {
    void onCopyCode(CampaignUiModel campaignUiModel);

    void onGetNewCode(int i, CampaignUiModel campaignUiModel);

    void onItemClick(CampaignUiModel campaignUiModel);

    // The campaign list's merged callback (app.hotel.room.HotelRoomCallbacks) names the same two steps so.
    default void shareCampaign(CampaignUiModel campaignUiModel) {
        onItemClick(campaignUiModel);
    }

    default void onOrderCampaign(int i, CampaignUiModel campaignUiModel) {
        onGetNewCode(i, campaignUiModel);
    }
}
