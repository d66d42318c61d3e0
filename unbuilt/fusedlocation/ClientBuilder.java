/*
 * Factory referenced by LocationClient.api that builds a LocationServiceClient on the given
 * looper, passing through the config and the connected and connection-failed listeners.
 */
package fusedlocation;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;
import gmsapi.ApiClient;
import gmsapi.ClientFactory;
import gmsapi.ClientOptions;
import gmsapi.ConnectedListener;
import gmsapi.ConnectionFailedHandler;

public final class ClientBuilder extends ClientFactory {
    @Override // gmsapi.ClientFactory
    public final ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object obj, ConnectedListener connectedListener, ConnectionFailedHandler failedHandler) {
        // obj must be null or a ClientOptions; any other type makes this cast throw
        // ClassCastException.
        ClientOptions options = (ClientOptions) obj;
        return new LocationServiceClient(context, looper, config, connectedListener, failedHandler);
    }
}
