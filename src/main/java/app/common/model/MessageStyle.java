package app.common.model;

/**
 * Each style carries a resource id for its look.
 */
public enum MessageStyle {
    INFO(2132017228), ERROR(2132017229), WARNING(2132017230),
    PLAIN(2132017231), SUCCESS(2132017232), PROMPT(2132017233);
    private final int value;

    MessageStyle(int value) {
        this.value = value;
    }
}
