/*
 * Mutable set of event parameters plus an enabled flag. toString appends the flag's text directly
 * after the map's text, with no separator.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public final class EventParams {
   public boolean enabled;
   public Map params;

   public EventParams() {
      HashMap map = new HashMap();
      this.params = map;
   }

   // Leaves params unset.
   public EventParams(int marker) {
   }

   @Override
   public final String toString() {
      String text = "" + this.params;
      return text + this.enabled;
   }
}
