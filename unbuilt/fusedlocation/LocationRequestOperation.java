/*
 * Client operation that starts location updates. execute casts the client to LocationServiceClient
 * and passes the callback holder, the LocationRequest and the TaskSource to
 * requestLocationUpdates.
 */
package fusedlocation;

import com.google.android.gms.location.LocationRequest;

import apiclient.ClientOperation;
import gmsapi.ApiClient;
import gmsapi.ApiDescriptor;
import tasks.TaskSource;

public final class LocationRequestOperation implements ClientOperation {
    /**
     * Despite its name this is the LocationCallbackHolder handed to requestLocationUpdates, not
     * the API client.
     */
    private final LocationCallbackHolder client;
    private final LocationRequest request;

    public LocationRequestOperation(LocationCallbackHolder client, LocationRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void execute(ApiClient client, Object callback) {
        TaskSource pending = (TaskSource) callback;
        LocationServiceClient locationServiceClient = (LocationServiceClient) client;

        ApiDescriptor api = LocationClient.api;
        locationServiceClient.requestLocationUpdates(this.client, this.request, pending);
    }
}
