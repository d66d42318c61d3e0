/*
 * Singleton marker for the valid ephemeral-key state: INSTANCE is its only instance, equality is
 * by type, and it prints as "Valid".
 */
package ephemeralkey;

public final class ValidEphemeralKey {
	public static final int $stable = 0;
	public static final ValidEphemeralKey INSTANCE = new ValidEphemeralKey();

	private ValidEphemeralKey() {
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof ValidEphemeralKey) ? false : true;
		}
	}

	public int hashCode() {
		return -1106243723;
	}

	public String toString() {
		return "Valid";
	}
}
