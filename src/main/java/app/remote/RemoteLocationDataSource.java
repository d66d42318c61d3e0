package app.remote;

import app.api.SearchRemoteSource;
import app.network.CytavexApi;
import app.currency2.NetworkUtils;

/** The location search remote source (app.api.SearchRemoteSource) under the name the profile activity's component builds it by. */
public class RemoteLocationDataSource extends SearchRemoteSource {
    public RemoteLocationDataSource(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        super(cytavexApi, networkUtils);
    }
}
