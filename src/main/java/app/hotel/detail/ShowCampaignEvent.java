/*
 * View action that carries a campaign code and an optional price to show in a campaign dialog. It
 * has value-based equals, hashCode and toString.
 */
package app.hotel.detail;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCampaignEvent extends HotelDetailViewModel.DetailViewAction {

	private final String code;

	private final String price;

	public ShowCampaignEvent(String code, String price) {
		super(0);

		// Only the code is required to be non-null; the price is stored as given.
		Intrinsics.checkNotNullParameter(code, "code");
		this.code = code;
		this.price = price;
	}

	public final String getCode() {
		return this.code;
	}

	public final String getPrice() {
		return this.price;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ShowCampaignEvent)) {
			return false;
		}

		ShowCampaignEvent other = (ShowCampaignEvent) o;
		// Compares the codes first and checks the prices only when the codes match.
		if (!Intrinsics.areEqual(this.code, other.code)) {
			return false;
		} else {
			return Intrinsics.areEqual(this.price, other.price);
		}
	}

	@Override
	public final int hashCode() {
		// The code hash is multiplied by 31 and the price hash is added; for a code hash of 5 and
		// a price hash of 7 this gives 5 * 31 + 7 = 162.
		int codeHash = this.code.hashCode() * 31;
		return this.price.hashCode() + codeHash;
	}

	@Override
	public final String toString() {
		return "ShowCampaignDialog(code=" + this.code + ", price=" + this.price + ")";
	}

}
