// Stand-in for the code shrinker's outlined hashCode helper (under the made-up name
// hashing.HashHelper) that the app's data classes call: one field's share of a Kotlin data class hash.
package hashing;

public final class HashHelper {
    private HashHelper() {
    }

    /** (result + the value's hash, 0 for null) times the multiplier. */
    public static int combine(int result, int multiplier, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
