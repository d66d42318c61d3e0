/*
 * One listener class serves several agents. caseId, set at construction, decides how onEvent reads
 * the event and which agent type target is cast to. The branches react to app state transitions,
 * lifecycle events and network changes. Depending on the case, they schedule tasks on the target,
 * update foreground flags, or publish a status snapshot. A caseId paired with the wrong target
 * type fails with a ClassCastException at the first cast.
 */
package app.analytics;

import android.os.BaseBundle;

import java.util.HashMap;

public final class StateChangeListener implements Listener {
    public final int caseId;
    public final BaseAgent target;

    public StateChangeListener(BaseAgent agent, int i) {
        this.caseId = i;
        this.target = agent;
    }

    @Override
    public final void onEvent(Object obj) {
        // Any caseId outside 0 to 6 falls to the default branch, which treats the target as a
        // ForegroundTracker and the event as a lifecycle event.
        switch (this.caseId) {
            case 0:
                StateTransition transition = (StateTransition) obj;
                SessionManager sessionManager = (SessionManager) this.target;
                // Every transition, whatever its states, schedules the same follow-up task on the
                // session manager.
                sessionManager.runAsync(new CancelDialogClickListener(sessionManager, 2));
                HashMap hashMap = new HashMap();
                hashMap.put("previous_state", transition.previous.name());
                hashMap.put("current_state", transition.current.name());
                return;
            case 1:
                LocalizationHelper localizationHelper = (LocalizationHelper) obj;
                ((LifecycleMonitor) this.target).runAsync(new AnalyticsEvent(this, 1, localizationHelper));
                return;
            case 2:
                StateTransition locationTransition = (StateTransition) obj;
                LocationProvider locationProvider = (LocationProvider) this.target;
                // The foreground flag is set before the check, so isUpdateNeeded sees the new
                // state.
                LocationProvider.setForeground(locationProvider, locationTransition.current == AppState.FOREGROUND);
                if (LocationProvider.isUpdateNeeded(locationProvider)) {
                    locationProvider.startUpdates();
                    return;
                }
                return;
            case 3:
                // Only a move into the foreground schedules a task; every other transition is
                // ignored.
                if (((StateTransition) obj).current == AppState.FOREGROUND) {
                    RoomPriceClickListener roomPriceClickListener = (RoomPriceClickListener) this.target;
                    roomPriceClickListener.runAsync(new ForegroundTask(roomPriceClickListener, 3));
                    return;
                }
                return;
            case 4:
                StatusProvider statusProvider = (StatusProvider) this.target;
                // The snapshot captures the provider's current and previous values at the moment
                // of the event.
                statusProvider.publish(new StatusSnapshot(statusProvider.current, statusProvider.previous));
                return;
            case 5:
                EventScheduler eventScheduler = (EventScheduler) this.target;
                AppState appState = ((StateTransition) obj).current;
                // AppState2.FOREGROUND is the value passed in both branches below.
                AppState2 appState2 = AppState2.FOREGROUND;
                // A foreground transition starts a non-manual session through SessionTask kind 1.
                // A background one schedules an AnalyticsEvent, and any other state does nothing.
                switch (appState) {
                    case FOREGROUND:
                        eventScheduler.runAsync(new SessionTask(eventScheduler, appState2, false));
                        return;
                    case BACKGROUND:
                        eventScheduler.runAsync(new AnalyticsEvent(eventScheduler, 5, appState2));
                        return;
                    default:
                        return;
                }
            case 6:
                CarListViewModel compositionCarLoadedAction = (CarListViewModel) obj;
                NetworkProvider networkProvider = (NetworkProvider) this.target;
                LogUtil.e(2, networkProvider.tag, "NetworkAvailabilityChanged : NetworkAvailable = " + compositionCarLoadedAction.available);
                // Only a change to available schedules work; a loss of network is just logged.
                if (compositionCarLoadedAction.available) {
                    networkProvider.runAsync(new ProviderTask(5, networkProvider));
                    return;
                }
                return;
            default:
                ForegroundTracker foregroundTracker = (ForegroundTracker) this.target;
                LocalizationHelper lifecycleEvent = (LocalizationHelper) obj;
                // STARTED sets foreground to true and APP_BACKGROUND sets it to false. TRIM_MEMORY
                // sets it to false only at level 20, and any other type leaves it unchanged.
                switch (lifecycleEvent.type) {
                    case STARTED:
                        ForegroundTracker.updateForeground(foregroundTracker, true);
                        break;
                    case APP_BACKGROUND:
                        ForegroundTracker.updateForeground(foregroundTracker, false);
                        break;
                    case TRIM_MEMORY:
                        // The extras may be null or may lack the level key, and in either case
                        // nothing changes.
                        BaseBundle extras = lifecycleEvent.extras;
                        // Level 20 means the app's UI is no longer visible
                        if (extras != null && extras.containsKey("trim_memory_level") && extras.getInt("trim_memory_level") == 20) {
                            ForegroundTracker.updateForeground(foregroundTracker, false);
                        }
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
