package app.remote;

import app.api.CommonRemoteDataSource;
import app.network.CytavexApi;
import app.currency2.NetworkUtils;

/** The common remote source (app.api.CommonRemoteDataSource) under the name the profile activity's component builds it by. */
public class CommonRemoteSource extends CommonRemoteDataSource {
    public CommonRemoteSource(CytavexApi apiService, NetworkUtils utils) {
        super(apiService, utils);
    }
}
