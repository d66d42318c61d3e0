package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;

/**
 * The payment remote source (CytavexRemoteSource) under the name the flight journey list
 * injector builds it by.
 */
public class PaymentRemoteDataSource extends CytavexRemoteSource {
    public PaymentRemoteDataSource(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        super(cytavexApi, networkUtils);
    }
}
