/*
 * Client operation that sends a GeofencingRequest and its PendingIntent to the location service,
 * with a callback binder that completes a TaskSource. As with GeofenceAddOperation,
 * geofencingWithCallback picks the path. With the feature it sends code 97 with a
 * ResultHolderCallback. Without it, it sends code 57 with a GeofencerCallbacksImpl, which maps
 * legacy status codes to a Status.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.location.GeofencingRequest;

import apiclient.ClientOperation;
import gmsapi.ApiClient;
import locationapi.LocationFeatures;
import tasks.TaskSource;

public final class GeofencingRequestOperation implements ClientOperation {
    private final PendingIntent pendingIntent;
    private final GeofencingRequest request;

    public GeofencingRequestOperation(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        this.request = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override // apiclient.ClientOperation
    public final void execute(ApiClient apiClient, Object obj) {
        TaskSource taskSource = (TaskSource) obj;
        LocationServiceClient locationServiceClient = (LocationServiceClient) apiClient;
        GeofencingRequest geofencingRequest = this.request;
        PendingIntent pendingIntent = this.pendingIntent;

        // Both branches write identical arguments and differ only in the callback type and the
        // transaction code.
        if (locationServiceClient.hasFeature(LocationFeatures.geofencingWithCallback)) {
            LocationServiceProxy proxy = (LocationServiceProxy) locationServiceClient.getService();
            ResultHolderCallback resultHolderCallback = new ResultHolderCallback(null, taskSource);

            Parcel data = proxy.newParcel();
            // Argument order is request, then PendingIntent, then callback binder; the remote side
            // reads them in that order.
            ParcelHelper.writeParcelable(data, geofencingRequest);
            ParcelHelper.writeParcelable(data, pendingIntent);
            data.writeStrongBinder(resultHolderCallback);
            proxy.transact(97, data);

        } else {
            LocationServiceProxy proxy = (LocationServiceProxy) locationServiceClient.getService();
            GeofencerCallbacksImpl geofencerCallbacksImpl = new GeofencerCallbacksImpl(taskSource);

            Parcel data = proxy.newParcel();
            ParcelHelper.writeParcelable(data, geofencingRequest);
            ParcelHelper.writeParcelable(data, pendingIntent);
            data.writeStrongBinder(geofencerCallbacksImpl);
            // transact returns once the call is delivered; the outcome reaches the task later
            // through GeofencerCallbacksStub.
            proxy.transact(57, data);
        }
    }
}
