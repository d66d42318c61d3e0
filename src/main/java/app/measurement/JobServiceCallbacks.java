/*
 * Declares callbacks for handling an intent, starting a job with its parameters, and stopping a
 * job by integer id.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void onHandleIntent(Intent intent);

    void onStartJob(JobParameters parameters);

    boolean onStopJob(int id);
}
