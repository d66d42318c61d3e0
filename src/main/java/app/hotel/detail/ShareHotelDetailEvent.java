/*
 * View action that wraps the share Intent to be started for the hotel detail. Equality and the
 * hash are taken from the intent alone.
 */
package app.hotel.detail;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHotelDetailEvent extends HotelDetailViewModel.DetailViewAction {

	private final Intent intent;

	public ShareHotelDetailEvent(Intent intent) {
		// No null check is applied to the intent.
		super(0);

		this.intent = intent;
	}

	public final Intent getIntent() {
		return intent;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ShareHotelDetailEvent)) {
			return false;
		}

		ShareHotelDetailEvent other = (ShareHotelDetailEvent) o;
		// The two events are equal when their intents are equal by equals, or when both intents
		// are null.
		return Intrinsics.areEqual(this.intent, other.intent);
	}

	@Override
	public final int hashCode() {
		// The hash is delegated to the intent, in line with equals.
		return this.intent.hashCode();
	}

	@Override
	public final String toString() {
		return "ShareHotelDetail(intent=" + this.intent + ")";
	}

}
