package app.campaign.ui;

/**
 * Receives the position of a tapped row; CampaignDetailAdapter gives one to each order holder.
 */
public interface IndexClickListener {
    void onItemClick(int position);
}
