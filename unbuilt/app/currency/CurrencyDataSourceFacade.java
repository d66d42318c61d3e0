package app.currency;

import currencystore.CurrencyDataStoreFactory;

import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;

import javax.inject.Inject;

import pi.f_2;

/**
 * Passes each currency request straight to the data store factory and returns its result
 * unchanged, adding no caching or checks.
 */
public class CurrencyDataSourceFacade {

    private final CurrencyDataStoreFactory currencyDataStoreFactory;

    @Inject
    public CurrencyDataSourceFacade(CurrencyDataStoreFactory currencyDataStoreFactory) {
        this.currencyDataStoreFactory = currencyDataStoreFactory;
    }

    /**
     * Each method returns what the factory call returns, so an exception there reaches the caller
     * directly.
     */
    public final f_2 getActiveCurrency(ActiveCurrencyRequest activeCurrencyRequest) {
        return currencyDataStoreFactory.getActiveCurrency(activeCurrencyRequest);
    }

    public final f_2 getCurrencies(CurrenciesRequest currenciesRequest) {
        return currencyDataStoreFactory.getCurrencies(currenciesRequest);
    }

    public final f_2 updateCurrency(CurrencyRequestModel currencyRequestModel) {
        return currencyDataStoreFactory.updateCurrency(currencyRequestModel);
    }
}
