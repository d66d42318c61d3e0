/*
 * Dagger factory for CarDetailViewModel: each get call asks the provider for the API service and
 * builds a new view model, so instances are never reused.
 */
package app.car.detail;

import javax.inject.Provider;

import app.network.CytavexApi;
import dagger.internal.Factory;
public final class CarDetailViewModelFactory implements Factory<CarDetailViewModel>
{
    private final Provider<CytavexApi> apiServiceProvider;

    public CarDetailViewModelFactory(Provider<CytavexApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @java.lang.Override()
    public CarDetailViewModel get() {
        return new CarDetailViewModel(apiServiceProvider.get());
    }
}
