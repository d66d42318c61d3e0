/*
 * Holds the TaskSource that LocationStatusCallbackStub completes with the Status and Location from
 * a code 1 transaction.
 */
package fusedlocation;

import tasks.TaskSource;

public final class LocationStatusCallbackImpl extends LocationStatusCallbackStub {
    public final TaskSource callback;

    public LocationStatusCallbackImpl(TaskSource taskSource) {
        super();
        this.callback = taskSource;
    }
}
