package app.analytics;

/**
 * Adds nothing to SenderCore. FileDataSender creates this type.
 */
public final class DefaultSenderCore extends SenderCore {
}
