package app.jalribex;

/**
 * The Jalribex storage's logger, as JalribexLogger implements it: debug, warning and error lines
 * under a tag, switched on or off.
 */
public interface Logger {
  void logDebug(String tag, String message);

  void logError(String message);

  void logErrorWithThrowable(String tag, String message, Exception cause);

  void setLoggable(boolean loggable);

  void logWarning(String tag, String message);
}
