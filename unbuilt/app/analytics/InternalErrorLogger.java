/*
 * Reports internal errors only after the event agent is initialized; before that, calls return
 * silently. Once it is initialized, the message is logged at info level, and in debug mode an
 * error event is also queued on the agent.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.DebugMode;

public abstract class InternalErrorLogger {
    private static int errorCount = 0;
    private static final String sTag = "SDKLogManager";

    public static synchronized void flush() {
    }

    public static void logError(String errorId, String message, Throwable throwable) {
        Map<String, String> eventParams = Collections.emptyMap();
        if (!EventAgent.initialized.get()) {
            return;
        }
        if (DebugMode.isEnabled()) {
            EventAgent agent = EventAgent.getInstance();
            if (!EventAgent.initialized.get()) {
                LogUtil.e(2, "FlurryAgentImpl", "Invalid call to onError. Flurry is not initialized");
            } else {
                long time = System.currentTimeMillis();
                HashMap<String, String> params = new HashMap<>();
                if (eventParams != null) {
                    params.putAll(eventParams);
                }
                // The task gets its own parameter map and the current wall-clock time.
                agent.enqueue(new ErrorEventTask(errorId, time, message, throwable, params));
            }
        }
        LogUtil.i(4, sTag, "Log SDK internal errors. " + message + sTag);
    }
}
