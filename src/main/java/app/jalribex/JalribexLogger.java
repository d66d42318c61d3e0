/*
 * Forwards debug, warning and error messages to Android's Log, but every method except setLoggable
 * does nothing while the flag is off.
 */
package app.jalribex;

import android.util.Log;

public class JalribexLogger implements Logger {

  /**
   * Starts false, so all output stays off until setLoggable(true) is called.
   */
  private boolean loggable = false;

  @Override
  public final void logDebug(String tag, String message) {
    if (loggable) {
      Log.d(tag, message);
    }
  }

  @Override
  public final void logError(String message) {
    if (loggable) {
      // Ignores any caller tag; errors always log under "JalribexStorage".
      Log.e("JalribexStorage", message);
    }
  }

  @Override
  public final void logErrorWithThrowable(String tag, String message, Exception cause) {
    if (loggable) {
      Log.e(tag, message, cause);
    }
  }

  @Override
  public final void setLoggable(boolean loggable) {
    this.loggable = loggable;
  }

  @Override
  public final void logWarning(String tag, String message) {
    if (loggable) {
      Log.w(tag, message);
    }
  }
}
