/*
 * Forwards each currency request to the injected CurrencyDataStoreFactory and returns its Single
 * unchanged, with no caching, mapping or error handling of its own.
 */
package app.currency;

import app.currency4.CurrencyDataStoreFactory;

import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;

public class CurrencyDataSourceFacade {

    private final CurrencyDataStoreFactory currencyDataStoreFactory;

    @Inject
    public CurrencyDataSourceFacade(CurrencyDataStoreFactory currencyDataStoreFactory) {
        this.currencyDataStoreFactory = currencyDataStoreFactory;
    }

    public final Single getActiveCurrency(ActiveCurrencyRequest activeCurrencyRequest) {
        return currencyDataStoreFactory.fetchActiveCurrency(activeCurrencyRequest);
    }

    public final Single getCurrencies(CurrenciesRequest currenciesRequest) {
        return currencyDataStoreFactory.fetchCurrencies(currenciesRequest);
    }

    /**
     * Delegates to fetchCurrencyModel; the update is whatever that Single performs.
     */
    public final Single updateCurrency(CurrencyRequestModel currencyRequestModel) {
        return currencyDataStoreFactory.fetchCurrencyModel(currencyRequestModel);
    }
}
