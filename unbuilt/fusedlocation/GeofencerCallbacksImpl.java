/*
 * Holds the TaskSource that GeofencerCallbacksStub completes when any of its three transaction
 * codes arrives.
 */
package fusedlocation;

import tasks.TaskSource;

public final class GeofencerCallbacksImpl extends GeofencerCallbacksStub {
    public final TaskSource callback;

    public GeofencerCallbacksImpl(TaskSource taskSource) {
        super();
        this.callback = taskSource;
    }
}
