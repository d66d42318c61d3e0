/*
 * Stores named flags in the app-private jalribex_prefs SharedPreferences file: setFlag writes true
 * under the name, and hasFlag asks only whether the key exists.
 */
package app.jalribex;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
  private static final String JALRIBEX_SHARED_PREFERENCES = "jalribex_prefs";
  private final SharedPreferences sharedPreferences;

  public PreferenceStore(Context context) {
    this.sharedPreferences = context.getSharedPreferences(JALRIBEX_SHARED_PREFERENCES, Context.MODE_PRIVATE);
  }

  public final void setFlag(String flag) {
    sharedPreferences.edit().putBoolean(flag, true).apply();
  }

  public final boolean hasFlag(String flag) {
    // Checks presence, not value, so a key stored as false would still count as set.
    return sharedPreferences.contains(flag);
  }
}
