/*
 * Singleton marker for the legacy ephemeral-key state. Equality is by type, and it prints as
 * "LegacyEphemeralKey".
 */
package ephemeralkey;

public final class LegacyEphemeralKey {
	public static final int $stable = 0;
	public static final LegacyEphemeralKey INSTANCE = new LegacyEphemeralKey();

	private LegacyEphemeralKey() {
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof LegacyEphemeralKey) ? false : true;
		}
	}

	/**
	 * A fixed hash stays consistent with type-based equality.
	 */
	public int hashCode() {
		return 1782419352;
	}

	public String toString() {
		return "LegacyEphemeralKey";
	}
}
