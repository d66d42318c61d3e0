/*
 * ApiHandle for the location service that carries the static ApiDescriptor, which operations and
 * continuations reference as LocationClient.api.
 */
package fusedlocation;

import android.content.Context;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import gmsapi.ApiClientKey;
import gmsapi.ApiDescriptor;
import gmsapi.ApiHandle;
import gmsapi.ApiOptionsBase;
import gmsapi.ApiSettings;
import locationapi.LocationProviderClient;

public final class LocationClient extends ApiHandle implements LocationProviderClient {
    public static final ApiDescriptor api;
    private static final Object lock;
    private static Object sInstance;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        // Pairs the "LocationServices.API" name with ClientBuilder, which creates the
        // LocationServiceClient, and with an ApiClientKey created once when the class loads.
        api = new ApiDescriptor("LocationServices.API", new ClientBuilder(), clientKey);
        lock = new Object();
    }

    public LocationClient(Context context, ZalmeFenActivity activity, ApiDescriptor api, ApiOptionsBase options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
