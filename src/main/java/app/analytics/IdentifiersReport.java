/*
 * Serialises a snapshot of provider identifiers and an ad-tracking flag into a JSON report, adding
 * both fields to the base report's JSON.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentifiersReport
  extends JsonReport
{
  public final boolean trackingEnabled;
  public final Map<ProviderIdType, String> reportedIds;
  
  public IdentifiersReport(Map paramMap, boolean paramBoolean)
  {
    // Copies the map, so later changes to the caller's map do not alter this report; a null map
    // throws here.
    reportedIds = new HashMap(paramMap);
    trackingEnabled = paramBoolean;
  }
  
  public final JSONObject toJson()
    throws JSONException
  {
    JSONObject localJSONObject1 = super.toJson();
    JSONObject localJSONObject2 = new JSONObject();
    Iterator localIterator = reportedIds.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      // Each identifier is keyed by its enum constant's name, so renaming a constant changes the
      // JSON field name.
      localJSONObject2.put(((ProviderIdType)localEntry.getKey()).name(), localEntry.getValue());
    }
    // All identifiers are nested in one object under a single field, next to the tracking flag.
    localJSONObject1.put("fl.reported.id", localJSONObject2);
    localJSONObject1.put("fl.ad.tracking", trackingEnabled);
    return localJSONObject1;
  }
}
