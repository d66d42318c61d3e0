/*
 * Sends an order id to CytavexApi.purchaseUpsellsForOrder and returns the reply, passed through
 * CytavexResponseMapper(9), as an RxJava Single. The network is checked when fetch is called;
 * while offline nothing is sent and BuilderStringHelper.noConnectionError() is returned instead.
 */
package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import javax.inject.Inject;
import io.reactivex.Single;
import app.util.BuilderStringHelper;

public class FetchByStringRequest {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public FetchByStringRequest(CytavexApi apiService, NetworkUtils networkUtils){
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    public final Single fetch(String orderId) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<String> requestModel = new CytavexRequestModel<>(orderId);
            return apiService.purchaseUpsellsForOrder(requestModel).flatMap(new CytavexResponseMapper(9));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

}
