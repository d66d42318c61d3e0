/*
 * Injectable use case whose execute passes an ActiveCurrencyRequest to
 * CurrencyDataSourceFacade.getActiveCurrency and returns that RxJava Single directly, adding no
 * mapping, threading or error handling of its own.
 */
package domain.currency;

import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;

import javax.inject.Inject;

import app.currency.CurrencyDataSourceFacade;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

public class ActiveCurrencyUseCase extends BaseUseCase {
    private final CurrencyDataSourceFacade currencyDataRepository;

    @Inject
    public ActiveCurrencyUseCase(CurrencyDataSourceFacade currencyDataSourceFacade) {
        this.currencyDataRepository = currencyDataSourceFacade;
    }

    public final Single execute(ActiveCurrencyRequest activeCurrencyRequest) {
        return this.currencyDataRepository.getActiveCurrency(activeCurrencyRequest);
    }
}
