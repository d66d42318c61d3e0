/*
 * Singleton marker for the empty ephemeral-key state. The private constructor leaves INSTANCE as
 * its only instance, and it prints as "Empty".
 */
package ephemeralkey;

public final class EmptyEphemeralKey {
	public static final int $stable = 0;
	public static final EmptyEphemeralKey INSTANCE = new EmptyEphemeralKey();

	private EmptyEphemeralKey() {
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof EmptyEphemeralKey) ? false : true;
		}
	}

	public int hashCode() {
		return 308932224;
	}

	public String toString() {
		return "Empty";
	}
}
