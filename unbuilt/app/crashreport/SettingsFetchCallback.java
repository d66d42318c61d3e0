/*
 * On completion of a settings fetch task, logs the task's exception if it failed and otherwise
 * does nothing.
 */
package app.crashreport;

import app.logging.Logger;
import app.runtime.callbacks.CampaignObserver;
import app.runtime.callbacks.Continuation;

public class SettingsFetchCallback implements Continuation {
    @Override
    public final Object onComplete(CampaignObserver task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            Logger logger = Logger.logger;
            logger.error("Error fetching settings.", e);
        }
        // Returns null whether or not the task succeeded.
        return null;
    }
}
