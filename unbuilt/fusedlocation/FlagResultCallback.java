/*
 * Fused-location callback that hands a zzl result's status to TaskResults with Boolean.TRUE as the
 * value for its TaskSource. It ignores onDone, so only transaction code 1 affects the task.
 */
package fusedlocation;

import com.google.android.gms.internal.location.zzl;

import apiclient.TaskResults;
import tasks.TaskSource;

public final class FlagResultCallback extends FusedLocationCallbackStub {
    public final TaskSource callback;

    public FlagResultCallback(TaskSource taskSource) {
        super();
        this.callback = taskSource;
    }

    @Override // fusedlocation.FusedLocationCallbackStub, fusedlocation.FusedLocationCallback
    public final void onDone() {
    }

    @Override // fusedlocation.FusedLocationCallbackStub, fusedlocation.FusedLocationCallback
    public final void onResult(zzl result) {
        TaskResults.setResultOrFail(result.getStatus(), Boolean.TRUE, this.callback);
    }
}
