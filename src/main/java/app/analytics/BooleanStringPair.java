/*
 * Immutable holder that pairs a success flag with a message string.
 */
package app.analytics;

public final class BooleanStringPair {
   public final String message;
   public final boolean success;

   public BooleanStringPair(boolean success, String message) {
      this.success = success;
      this.message = message;
   }
}
