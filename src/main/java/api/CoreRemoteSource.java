package api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;

/**
 * The payment remote source (app.api.CytavexRemoteSource) under the name the hotel payment
 * result fragment injector builds it by.
 */
public class CoreRemoteSource extends app.api.CytavexRemoteSource {
    public CoreRemoteSource(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        super(cytavexApi, networkUtils);
    }
}
