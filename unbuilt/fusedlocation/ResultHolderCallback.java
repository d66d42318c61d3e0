/*
 * Result callback stub that pairs a TaskSource with an optional Boolean result. Both geofencing
 * operations create it with a null result.
 */
package fusedlocation;

import apiclient.ResultCallbackStub;
import tasks.TaskSource;

public final class ResultHolderCallback extends ResultCallbackStub {
    public final TaskSource callback;
    /**
     * Typed as Object but only ever assigned the Boolean passed to the constructor.
     */
    public final Object result;

    public ResultHolderCallback(Boolean bool, TaskSource taskSource) {
        super();
        this.result = bool;
        this.callback = taskSource;
    }
}
