/*
 * Fetches currency data through CytavexApi. Each of the three methods tests NetworkUtils first and
 * returns BuilderStringHelper.noConnectionError() when offline. Otherwise it wraps its request in
 * CytavexRequestModel and flatMaps the reply through ResponseMapper, which yields the reply's data
 * or an ApiErrorException.
 */
package app.api;

import io.reactivex.Single;

import app.currency2.NetworkUtils;
import app.util.BuilderStringHelper;

import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;
import com.cytavex.androidside.domain.model.CytavexRequestModel;

import javax.inject.Inject;

import app.network.CytavexApi;

/**
 * Currency endpoints follow the same pattern: check connectivity, wrap the request, then apply an
 * ResponseMapper with an index used by no other call in this file.
 */
public class CurrencyRemoteDataSource {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    //region constructor
    @Inject
    public CurrencyRemoteDataSource(CytavexApi apiService, NetworkUtils networkUtils) {
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }
    //endregion

    public final Single fetchActiveCurrency(ActiveCurrencyRequest request) {
        // When offline, the return happens before apiService is touched, so the request is neither
        // wrapped nor sent.
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getActiveCurrencies(new CytavexRequestModel(request)).flatMap(new ResponseMapper(11));
    }

    public final Single fetchCurrencies(CurrenciesRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getCurrencies(new CytavexRequestModel(request)).flatMap(new ResponseMapper(12));
    }

    public final Single fetchCurrency(CurrencyRequestModel request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Indices 10, 11 and 12 select different switch cases, yet ResponseMapper treats them
        // alike: status "Success" with data present gives the data, and anything else gives an
        // error.
        return apiService.getCurrencyExchangeRates(new CytavexRequestModel(request)).flatMap(new ResponseMapper(10));
    }
}
