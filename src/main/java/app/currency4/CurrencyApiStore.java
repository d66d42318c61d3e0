/*
 * Passes each currency request to the injected remote data source and returns that source's Single
 * unchanged. It adds no caching, mapping or error handling.
 */
package app.currency4;

import app.api.CurrencyRemoteDataSource;

import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;

public class CurrencyApiStore {

    private final CurrencyRemoteDataSource currencyApiService;

    @Inject
    public CurrencyApiStore(CurrencyRemoteDataSource currencyApiService) {
        this.currencyApiService = currencyApiService;
    }

    public final Single fetchCurrencies(CurrenciesRequest request) {
        return currencyApiService.fetchCurrencies(request);
    }

    public final Single fetchActiveCurrency(ActiveCurrencyRequest request) {
        return currencyApiService.fetchActiveCurrency(request);
    }

    /**
     * The remote call behind this method is named fetchCurrency, not fetchCurrencyModel, so look
     * for that name when tracing this request.
     */
    public final Single fetchCurrencyModel(CurrencyRequestModel request) {
        return currencyApiService.fetchCurrency(request);
    }
}
