/*
 * Fills the empty-state view of the all-campaigns list with a localized description and button
 * label.
 */
package campaign.viewholder;

import android.view.View;

import app.bus.BaseViewHolder;
import app.campaign.ui.AllCampaignListener;
import app.currency2.FlightTextUtils;
import app.binding.EmptyStateBinding;

import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;

public final class EmptyAllCampaignViewHolder extends BaseViewHolder {

	private final EmptyStateBinding emptyCampaignViewBinding;
	public AllCampaignListener onClickListener;

	public EmptyAllCampaignViewHolder(EmptyStateBinding binding) {
		super(binding.getRoot());
		emptyCampaignViewBinding = binding;
	}

    @Override
    public final void bind(Object param) {
        AllCampaignResponse item = (AllCampaignResponse) param;
		emptyCampaignViewBinding.emptyDescription.setText(FlightTextUtils.getLocalizedHtml("campaign_empty_description_text"));
		emptyCampaignViewBinding.emptyButton.setText(FlightTextUtils.getLocalizedHtml("campaign_empty_button_text"));
		// The button gets its label but is hidden on every bind, so this empty state shows only
		// the description.
		emptyCampaignViewBinding.emptyButton.setVisibility(View.GONE);
    }
}
