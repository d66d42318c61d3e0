package app.common.model;

/**
 * Where a message shown to the user comes from.
 */
public enum MessageSource {
    SERVICE
}
