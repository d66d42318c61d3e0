package app.car.detail;

import javax.inject.Inject;

import app.network.ApiService;
import app.network.SafeApiCall;

/**
 * Holds the injected ApiService for making API calls through SafeApiCall.
 */
public final class CarDetailViewModel extends SafeApiCall {

    @SuppressWarnings("unchecked")
    @Inject
    public CarDetailViewModel(@org.jetbrains.annotations.NotNull()
    ApiService apiService) {
        super();
        this.apiService = apiService;
    }

    private final ApiService apiService;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Static accessor so code outside the class can reach the private service.
     */
    public static final ApiService getApiService(CarDetailViewModel viewModel) {
        return viewModel.apiService;
    }
}
