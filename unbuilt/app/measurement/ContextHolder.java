package app.measurement;

import android.content.Context;
import common.Checks;

/**
 * A wrapper which encapsulates a Context
 *
 */
public final class ContextHolder {

  /**
   * The encapsulated Context, which is the application-wide Context.
   */
  public final Context appContext;

  /**
   * Keeps only the application Context, so a short-lived Activity context passed in is not held.
   * Both the argument and its application Context must be non-null.
   */
  public ContextHolder(Context context) {
    Checks.checkNotNull(context);
    Context appContext = context.getApplicationContext();
    Checks.checkNotNull(appContext);
    this.appContext = appContext;
  }
}
