/*
 * Single-method callback that is handed an AppUpdateState.
 */
package app.update;

import appupdate.AppUpdateState;

public interface AppUpdateStateListener {
    void onUpdateAppState(AppUpdateState appUpdateState);
}
