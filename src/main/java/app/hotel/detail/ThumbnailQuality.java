/*
 * Three thumbnail quality levels, each tied to a fixed text suffix that getSuffix exposes.
 */
package app.hotel.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThumbnailQuality {

	HIGH("hqdefault"),
	MEDIUM("mqdefault"),
	LOW("default");

	/**
	 * Built once during class initialization from values(), so it lists HIGH, MEDIUM and LOW in
	 * declaration order.
	 */
	private static final EnumEntries $ENTRIES;

	private final String suffix;

	private ThumbnailQuality(String suffix) {
		this.suffix = suffix;
	}

	public final String getSuffix() {
		return this.suffix;
	}

	static {
		ThumbnailQuality[] values = values();
		$ENTRIES = EnumEntriesKt.enumEntries(values);
	}

}
