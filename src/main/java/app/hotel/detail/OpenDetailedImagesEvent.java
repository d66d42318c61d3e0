/*
 * Immutable view action that carries a list of media files and the index to open in a detailed
 * image viewer. It has value-based equals, hashCode and toString over both fields.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OpenDetailedImagesEvent extends HotelDetailViewModel.DetailViewAction {

	private final List<HotelSeasonsMediaFiles> urlList;

	private final int position;

	/**
	 * The position comes first and the list second. A null list is rejected immediately; the
	 * position is stored without a range check.
	 */
	public OpenDetailedImagesEvent(int position, List urlList) {
		super(0);

		Intrinsics.checkNotNullParameter(urlList, "urlList");
		this.urlList = urlList;
		this.position = position;
	}

	public final int getPosition() {
		return this.position;
	}

	public final List getUrlList() {
		return this.urlList;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof OpenDetailedImagesEvent)) {
			return false;
		}

		OpenDetailedImagesEvent other = (OpenDetailedImagesEvent) o;
		if (!Intrinsics.areEqual(this.urlList, other.urlList)) {
			return false;
		}

		// The lists are compared first, and the positions only when the lists are equal.
		return this.position == other.position;
	}

	@Override
	public final int hashCode() {
		// Standard 31-based combination; a list hash of 10 and position 2 give 10 * 31 + 2 = 312.
		return this.urlList.hashCode() * 31 + this.position;
	}

	@Override
	public final String toString() {
		return "HotelDetailedImagesListActivity(urlList=" + this.urlList + ", position=" + this.position + ")";
	}

}
