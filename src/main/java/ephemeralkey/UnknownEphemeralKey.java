/*
 * Singleton marker for an unknown ephemeral-key state. Only INSTANCE exists, and toString gives
 * "UnknownKey".
 */
package ephemeralkey;

public final class UnknownEphemeralKey {
	public static final int $stable = 0;
	public static final UnknownEphemeralKey INSTANCE = new UnknownEphemeralKey();

	private UnknownEphemeralKey() {
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof UnknownEphemeralKey) ? false : true;
		}
	}

	/**
	 * A constant hash matches equals, which compares by type alone.
	 */
	public int hashCode() {
		return -1933116318;
	}

	public String toString() {
		return "UnknownKey";
	}
}
