/*
 * Client operation that sends a list of geofences to the location service and completes a
 * TaskSource through a Binder callback. execute validates the list and wraps it in a zzem, then
 * picks a path by feature. With geofencingWithCallback it sends code 98 with a
 * ResultHolderCallback. Otherwise it sends code 74 with a GeofencerCallbacksImpl, whose stub maps
 * legacy status codes.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzem;

import java.util.ArrayList;
import java.util.List;

import apiclient.ClientOperation;
import common.Checks;
import gmsapi.ApiClient;
import locationapi.LocationFeatures;
import tasks.TaskSource;

public final class GeofenceAddOperation implements ClientOperation {
    /**
     * Keeps the caller's ArrayList itself rather than a copy, so later changes to that list show
     * up in the request built at execute time.
     */
    private final List geofences;

    public GeofenceAddOperation(ArrayList arrayList) {
        this.geofences = arrayList;
    }

    @Override // apiclient.ClientOperation
    public final void execute(ApiClient apiClient, Object obj) {
        TaskSource taskSource = (TaskSource) obj;
        LocationServiceClient locationServiceClient = (LocationServiceClient) apiClient;
        List list = this.geofences;

        Parcelable.Creator<zzem> creator = zzem.CREATOR;
        Checks.checkNotNull(list, "geofence can't be null.");
        Checks.checkArgument("Geofences must contains at least one id.", !list.isEmpty());
        zzem removeRequest = new zzem(list, null, "");

        // The feature check sets both the transaction code and the callback type. The callback
        // binder must follow the zzem in the parcel in the form the chosen code expects.
        if (locationServiceClient.hasFeature(LocationFeatures.geofencingWithCallback)) {
            LocationServiceProxy proxy = (LocationServiceProxy) locationServiceClient.getService();
            ResultHolderCallback resultHolderCallback = new ResultHolderCallback(null, taskSource);

            Parcel data = proxy.newParcel();
            ParcelHelper.writeParcelable(data, removeRequest);
            // Written as a strong binder so the service can call back into this process later; the
            // task is completed only by that callback, not by transact.
            data.writeStrongBinder(resultHolderCallback);
            proxy.transact(98, data);

        } else {
            LocationServiceProxy proxy = (LocationServiceProxy) locationServiceClient.getService();
            GeofencerCallbacksImpl geofencerCallbacksImpl = new GeofencerCallbacksImpl(taskSource);

            Parcel data = proxy.newParcel();
            ParcelHelper.writeParcelable(data, removeRequest);
            data.writeStrongBinder(geofencerCallbacksImpl);
            proxy.transact(74, data);
        }
    }
}
