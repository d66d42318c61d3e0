/*
 * JSON report that adds a timezone value to the fields built by the parent class.
 */
package app.analytics;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimezoneReportParams extends JsonReport {
   public final String timezone;

   public TimezoneReportParams(String timezone) {
      // Null becomes empty, so toJson treats both cases the same.
      if(timezone == null) {
         timezone = "";
      }

      this.timezone = timezone;
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      JSONObject json = super.toJson();
      // An empty timezone leaves the key out entirely.
      if(!TextUtils.isEmpty(this.timezone)) {
         json.put("fl.timezone.value", this.timezone);
      }

      return json;
   }
}
