/*
 * Keeps the API service injected through its constructor for calls made via the SafeApiCall base
 * class, and exposes it through both an instance getter and a static accessor that takes the view
 * model.
 */
package app.car.detail;

import javax.inject.Inject;

import app.network.CytavexApi;
import app.network.SafeApiCall;

/**
 * Holds the injected CytavexApi for making API calls through SafeApiCall.
 */
public final class CarDetailViewModel extends SafeApiCall {

    @SuppressWarnings("unchecked")
    @Inject
    public CarDetailViewModel(@org.jetbrains.annotations.NotNull()
    CytavexApi apiService) {
        super();
        this.apiService = apiService;
    }

    private final CytavexApi apiService;
    public static final int DEFAULT_VALUE = 0;

    public static final CytavexApi getApiService(CarDetailViewModel viewModel) {
        return viewModel.apiService;
    }

    public final CytavexApi getApiService() {
        return apiService;
    }
}
