/*
 * Chooses nothing despite its name: every request is forwarded to the one API-backed store it is
 * given, which calls the remote source. Results and errors arrive from there unchanged.
 */
package app.currency4;

import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;

public class CurrencyDataStoreFactory {

    private final CurrencyApiStore apiCurrencyDataStore;

    @Inject
    public CurrencyDataStoreFactory(CurrencyApiStore apiCurrencyDataStore) {
        this.apiCurrencyDataStore = apiCurrencyDataStore;
    }

    public final Single fetchCurrencies(CurrenciesRequest request) {
        return apiCurrencyDataStore.fetchCurrencies(request);
    }

    public final Single fetchActiveCurrency(ActiveCurrencyRequest request) {
        return apiCurrencyDataStore.fetchActiveCurrency(request);
    }

    /**
     * The request model is passed on as it is; it is not checked or copied here.
     */
    public final Single fetchCurrencyModel(CurrencyRequestModel requestModel) {
        return apiCurrencyDataStore.fetchCurrencyModel(requestModel);
    }
}
