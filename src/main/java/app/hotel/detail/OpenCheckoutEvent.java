/*
 * One-shot view action that carries the PelvoVelModel to open a checkout with. It uses value
 * equality on that model.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.model.hotel.PelvoVelModel;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCheckoutEvent extends HotelDetailViewModel.DetailViewAction {

	private final PelvoVelModel pelvoVelModel;

	public OpenCheckoutEvent(PelvoVelModel pelvoVelModel) {
		// Passes 0 to the DetailViewAction constructor, as the other events here do.
		super(0);

		this.pelvoVelModel = pelvoVelModel;
	}

	public final PelvoVelModel getPelvoVelModel() {
		return pelvoVelModel;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof OpenCheckoutEvent)) {
			return false;
		}

		OpenCheckoutEvent other = (OpenCheckoutEvent) o;
		// Intrinsics.areEqual is null-safe equality, so two events are equal when their models are
		// equal or both null.
		return Intrinsics.areEqual(this.pelvoVelModel, other.pelvoVelModel);
	}

	@Override
	public final int hashCode() {
		// The hash depends only on the model, which keeps it consistent with equals.
		return this.pelvoVelModel.hashCode();
	}

	@Override
	public final String toString() {
		return "CheckoutActivity(pelvoVelModel=" + this.pelvoVelModel + ")";
	}

}
