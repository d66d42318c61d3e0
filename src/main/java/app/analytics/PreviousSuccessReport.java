/*
 * Report with one flag recording whether the previous report succeeded, written into the base
 * report's JSON under its own key.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviousSuccessReport
  extends JsonReport
{
  public final boolean previousSuccess;
  
  public PreviousSuccessReport(boolean paramBoolean)
  {
    previousSuccess = paramBoolean;
  }
  
  public final JSONObject toJson()
    throws JSONException
  {
    JSONObject localJSONObject = super.toJson();
    localJSONObject.put("fl.report.previous.success", previousSuccess);
    return localJSONObject;
  }
}
