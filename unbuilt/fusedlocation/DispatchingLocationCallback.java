/*
 * Receives fused-location callbacks through FusedLocationCallbackStub and routes them two ways.
 * onResult hands the reported status to TaskResults with a null value for the TaskSource. onDone
 * reports completion to the LocationCallbackDispatcher, which notifies its current listener
 * handle.
 */
package fusedlocation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzl;

import apiclient.TaskResults;
import tasks.TaskSource;

public final class DispatchingLocationCallback extends FusedLocationCallbackStub {
    public final TaskSource callback;
    public final LocationCallbackDispatcher dispatcher;

    public DispatchingLocationCallback(TaskSource taskSource, LocationCallbackDispatcher locationCallbackDispatcher) {
        super();
        this.callback = taskSource;
        this.dispatcher = locationCallbackDispatcher;
    }

    @Override // fusedlocation.FusedLocationCallbackStub, fusedlocation.FusedLocationCallback
    public final void onResult(zzl result) {
        Status status = result.getStatus();
        TaskResults.setResultOrFail(status, null, this.callback);
    }

    @Override // fusedlocation.FusedLocationCallbackStub, fusedlocation.FusedLocationCallback
    public final void onDone() {
        // Reached from transaction code 2; the dispatcher wraps itself in a HotelRoomCallbacks
        // with code 17 and sends it to the listener handle.
        this.dispatcher.dispatchFinished();
    }
}
