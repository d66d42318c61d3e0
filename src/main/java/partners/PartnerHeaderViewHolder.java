/*
 * Binds a PartnerHeaderItem to a header row, showing its header text or, when that text is empty,
 * a localized string looked up by key.
 */
package partners;

import app.currency2.FlightTextUtils;

import app.bus.BaseViewHolder;

import app.binding.ValraFenHeaderBinding;

import app.partner.PartnerHeaderItem;

public final class PartnerHeaderViewHolder extends BaseViewHolder {

	private final ValraFenHeaderBinding partnerHeaderViewBinding;

	public PartnerHeaderViewHolder(final ValraFenHeaderBinding partnerHeaderViewBinding) {
		super(partnerHeaderViewBinding.getRoot());
		this.partnerHeaderViewBinding = partnerHeaderViewBinding;
	}

	@Override
	public final void bind(final Object item) {
		final PartnerHeaderItem partnerHeaderItem = (PartnerHeaderItem)item;

		// An empty header falls back to the localized label, and a null header would throw here.
		if (partnerHeaderItem.header.isEmpty()) {
			partnerHeaderViewBinding.valraFenHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("find_journey_location_last_locations_label"));
		} else {
			partnerHeaderViewBinding.valraFenHeaderTextView.setText(partnerHeaderItem.header);
		}
	}
}
