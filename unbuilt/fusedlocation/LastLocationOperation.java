/*
 * Client operation that fetches the last known location and completes a TaskSource with it. It
 * tries three protocols in turn, according to the features the connected client reports. The first
 * sends a LastLocationRequest plus a zzee listener (code 90). The second sends the request plus a
 * status callback binder (code 82). The last makes a synchronous call that returns the Location in
 * the reply.
 */
package fusedlocation;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.location.LastLocationRequest;

import apiclient.ClientOperation;
import gmsapi.ApiClient;
import locationapi.LocationFeatures;
import tasks.TaskSource;

public final class LastLocationOperation implements ClientOperation {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final LastLocationOperation INSTANCE = new LastLocationOperation();

    private LastLocationOperation() {
    }

    @Override // apiclient.ClientOperation
    public final void execute(ApiClient apiClient, Object obj) {
        TaskSource taskSource = (TaskSource) obj;
        LocationServiceClient locationServiceClient = (LocationServiceClient) apiClient;
        // Built with the builder's defaults and used by both asynchronous paths; the synchronous
        // path does not send it.
        LastLocationRequest request = new LastLocationRequest.Builder().build();

        // Newer protocols are checked first, so a client reporting both features always uses the
        // listener path.
        if (locationServiceClient.hasFeature(LocationFeatures.lastLocationWithListener)) {
            LocationServiceProxy proxy = (LocationServiceProxy) locationServiceClient.getService();
            LocationStatusCallbackImpl statusCallback = new LocationStatusCallbackImpl(taskSource);
            // The status callback travels inside the zzee rather than as a separate binder; the
            // other constructor arguments are fixed.
            zzee listener = new zzee(4, null, statusCallback, null, null);

            Parcel data = proxy.newParcel();
            ParcelHelper.writeParcelable(data, request);
            ParcelHelper.writeParcelable(data, listener);
            // The location comes back later through LocationStatusCallbackStub code 1, which
            // passes its Status and Location to TaskResults.
            proxy.transact(90, data);

        } else if (locationServiceClient.hasFeature(LocationFeatures.lastLocationWithCallback)) {
            LocationServiceProxy proxy = (LocationServiceProxy) locationServiceClient.getService();
            LocationStatusCallbackImpl statusCallback = new LocationStatusCallbackImpl(taskSource);

            Parcel data = proxy.newParcel();
            ParcelHelper.writeParcelable(data, request);
            data.writeStrongBinder(statusCallback);
            proxy.transact(82, data);

        } else {
            LocationServiceProxy proxy = (LocationServiceProxy) locationServiceClient.getService();

            Parcel data = proxy.newParcel();
            // Sends only the interface token; transactForReply uses code 7 and returns a reply
            // that is read and recycled right below.
            Parcel reply = proxy.transactForReply(data);
            Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
            reply.recycle();

            // This path sets the result directly with no Status check; a remote failure surfaces
            // as an exception from transactForReply instead.
            taskSource.setResult(location);
        }
    }
}
