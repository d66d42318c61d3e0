package runtime;

/** Kotlin's String companion object (String.Companion) under the name the hotel dialog uses. */
public final class StringCompanion {
    public static final StringCompanion INSTANCE = new StringCompanion();

    private StringCompanion() {
    }
}
