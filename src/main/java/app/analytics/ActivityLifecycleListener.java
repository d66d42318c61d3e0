/*
 * Callbacks for session start and for activities pausing, resuming and stopping.
 */
package app.analytics;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onSessionStart();

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityStopped(Activity activity);
}
