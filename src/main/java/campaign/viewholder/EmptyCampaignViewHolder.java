/*
 * Fills the empty-state view for a user's campaigns with localized text, and routes the button
 * click through a shared dispatching listener with this holder.
 */
package campaign.viewholder;

import android.view.View;

import app.campaign.ui.CampaignDetailCallback;
import app.currency2.FlightTextUtils;
import app.hotel.filter.DispatchingClickListener;
import app.binding.EmptyStateBinding;

import com.cytavex.androidside.domain.entity.campaign.Campaign;

import app.bus.BaseViewHolder;

public final class EmptyCampaignViewHolder extends BaseViewHolder {
	public EmptyStateBinding emptyBinding;
	public CampaignDetailCallback onClickListener;

	public EmptyCampaignViewHolder(View itemView) {
		super(itemView);
	}

  @Override
  public final void bind(Object param) {
		Campaign item = (Campaign) param;
		// The constructor does not set emptyBinding. The code that creates this holder must assign
		// it before the first bind, or this line fails with a NullPointerException.
		final EmptyStateBinding binding = emptyBinding;
		binding.emptyDescription.setText(FlightTextUtils.getLocalizedHtml("campaign_empty_description_text"));
		binding.emptyButton.setText(FlightTextUtils.getLocalizedHtml("campaign_empty_button_text"));
		binding.emptyButton.setOnClickListener(new DispatchingClickListener(27, this));
  }
}
