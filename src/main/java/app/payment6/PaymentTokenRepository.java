/*
 * Repository that forwards a payment token request to the injected PaymentTokenRequester and
 * returns that requester's Single as it is, adding no caching, retry or threading of its own.
 */
package app.payment6;

import app.api.PaymentTokenRequester;

import com.cytavex.androidside.domain.model.GeneratePaymentTokenRequestData;

import javax.inject.Inject;

import io.reactivex.Single;
public class PaymentTokenRepository {

    private final PaymentTokenRequester apiService;

    @Inject
    public PaymentTokenRepository(PaymentTokenRequester apiService) {
        this.apiService = apiService;
    }

    public final Single requestPaymentToken(GeneratePaymentTokenRequestData requestParams) {
        return apiService.generateToken(requestParams);
    }
}
