/*
 * Turns a map of referrer keys to lists of values into JSON, keeping only non-empty strings and
 * dropping any key whose list ends up empty.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferrerReport
  extends JsonReport
{
  public final Map<String, List<String>> referrerMap;
  
  public ReferrerReport(Map paramMap)
  {
    // Keeps the caller's map itself, so changes made to it before toJson runs show up in the
    // output.
    referrerMap = paramMap;
  }
  
  public final JSONObject toJson()
    throws JSONException
  {
    JSONObject localJSONObject1 = super.toJson();
    JSONObject localJSONObject2 = new JSONObject();
    Iterator localIterator1 = referrerMap.entrySet().iterator();
    while (localIterator1.hasNext())
    {
      Object localObject = (Map.Entry)localIterator1.next();
      JSONArray localJSONArray = new JSONArray();
      Iterator localIterator2 = ((List)((Map.Entry)localObject).getValue()).iterator();
      while (localIterator2.hasNext())
      {
        String str = (String)localIterator2.next();
        // TextUtils.isEmpty treats null and "" alike, so both are skipped.
        if (!TextUtils.isEmpty(str)) {
          localJSONArray.put(str);
        }
      }
      // A key whose values were all empty is left out; for example {"src": ["", null]} gives no
      // "src" entry.
      if (localJSONArray.length() > 0) {
        localJSONObject2.put((String)((Map.Entry)localObject).getKey(), localJSONArray);
      }
    }
    // If no key survives, the referrer field is omitted rather than written as an empty object.
    if (localJSONObject2.length() > 0) {
      localJSONObject1.put("fl.referrer.map", localJSONObject2);
    }
    return localJSONObject1;
  }
}
