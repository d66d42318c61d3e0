/*
 * Wraps GeneratePaymentTokenRequestData in a CytavexRequestModel, sends it to
 * CytavexApi.generatePaymentToken and returns the reply, passed through CytavexResponseMapper(10),
 * as an RxJava Single. Without a network at call time the api is skipped and
 * BuilderStringHelper.noConnectionError() is returned; a Single built online is not rechecked at
 * subscription.
 */
package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenRequestData;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import javax.inject.Inject;
import io.reactivex.Single;
import app.util.BuilderStringHelper;

public class PaymentTokenRequester {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public PaymentTokenRequester(CytavexApi apiService, NetworkUtils networkUtils){
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    public final Single generateToken(GeneratePaymentTokenRequestData data) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<GeneratePaymentTokenRequestData> requestModel = new CytavexRequestModel<>(data);
            return apiService.generatePaymentToken(requestModel).flatMap(new CytavexResponseMapper(10));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

}
