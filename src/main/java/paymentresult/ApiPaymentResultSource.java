/*
 * Fetches a payment result by passing its URL to the injected FetchByStringRequest and returning
 * the Single that the request produces.
 */
package paymentresult;

import app.api.FetchByStringRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class ApiPaymentResultSource {
    private final FetchByStringRequest apiService;

    @Inject
    public ApiPaymentResultSource(FetchByStringRequest apiService) {
        this.apiService = apiService;
    }

    public final Single fetchPaymentResult(String paymentResultUrl) {
        return apiService.fetch(paymentResultUrl);
    }
}
