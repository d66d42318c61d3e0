package app.campaign.ui;

/**
 * Marker interface with no methods for the click owner of the campaign rows; the row click
 * listeners cast it to the screen's callback class.
 */
public interface AllCampaignListener {
}
