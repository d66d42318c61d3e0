package app.remote;

import app.api.HotelRemoteDataSource;
import app.network.CytavexApi;
import app.currency2.NetworkUtils;

/** The hotel remote source (app.api.HotelRemoteDataSource) under the name the profile activity's component builds it by. */
public class HotelRemoteSource2 extends HotelRemoteDataSource {
    public HotelRemoteSource2(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        super(cytavexApi, networkUtils);
    }
}
