/*
 * Callback that receives a result as a Map with unspecified key and value types.
 */
package analytics;

import java.util.Map;

public interface ResultCallback {

    void onResult(Map<?, ?> result);
    
}
