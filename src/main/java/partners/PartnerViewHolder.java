/*
 * Binds a PartnerHeaderItem to a location row by writing its partner's name into the row's text
 * view.
 */
package partners;

import app.bus.BaseViewHolder;

import app.binding.ValraFenLocationBinding;

import app.partner.PartnerHeaderItem;

public final class PartnerViewHolder extends BaseViewHolder {

	private final ValraFenLocationBinding partnerViewBinding;

	public PartnerViewHolder(final ValraFenLocationBinding partnerViewBinding) {
		super(partnerViewBinding.getRoot());
		this.partnerViewBinding = partnerViewBinding;
	}

	@Override
	public final void bind(final Object item) {
		// Each item must be a PartnerHeaderItem, or the cast throws.
		final PartnerHeaderItem partnerHeaderItem = (PartnerHeaderItem)item;
		partnerViewBinding.valraFenLocationNameTextView.setText(partnerHeaderItem.partner.name);
	}
}
