/*
 * Injectable use case whose execute passes a CurrenciesRequest to
 * CurrencyDataSourceFacade.getCurrencies and returns that RxJava Single directly, adding no
 * mapping, threading or error handling of its own.
 */
package domain.currency;

import com.cytavex.androidside.domain.model.CurrenciesRequest;

import javax.inject.Inject;

import app.currency.CurrencyDataSourceFacade;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

public class CurrenciesUseCase extends BaseUseCase {
    private final CurrencyDataSourceFacade currencyDataRepository;

    @Inject
    public CurrenciesUseCase(CurrencyDataSourceFacade currencyDataSourceFacade) {
        this.currencyDataRepository = currencyDataSourceFacade;
    }

    public final Single execute(CurrenciesRequest currenciesRequest) {
        return this.currencyDataRepository.getCurrencies(currenciesRequest);
    }
}
