/*
 * Callback that receives an event's origin, name and parameter Bundle.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener2 {

    void onEvent(String origin, String name, Bundle params);
}
