/*
 * Injectable use case whose execute passes a CurrencyRequestModel to
 * CurrencyDataSourceFacade.updateCurrency and returns that RxJava Single directly, adding no
 * mapping, threading or error handling of its own.
 */
package domain.currency;

import com.cytavex.androidside.domain.model.CurrencyRequestModel;

import javax.inject.Inject;

import app.currency.CurrencyDataSourceFacade;
import app.usecase.BaseUseCase;
import io.reactivex.Single;

public class CurrencyRequestUseCase extends BaseUseCase {
    private final CurrencyDataSourceFacade currencyDataRepository;

    @Inject
    public CurrencyRequestUseCase(CurrencyDataSourceFacade currencyDataSourceFacade) {
        this.currencyDataRepository = currencyDataSourceFacade;
    }

    public final Single execute(CurrencyRequestModel currencyRequestModel) {
        return this.currencyDataRepository.updateCurrency(currencyRequestModel);
    }
}
