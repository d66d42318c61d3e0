/*
 * Holds the API service and local storage handed in by dependency injection and extends
 * SafeApiCall. The constructor's Kotlin checks throw NullPointerException if either argument is
 * null, so both fields are always set once construction succeeds.
 */
package analytics2;

import app.localstorage.SharedPrefsStorage;
import app.network.CytavexApi;
import app.network.SafeApiCall;

import javax.inject.Inject;

public final class SessionRepository extends SafeApiCall {
    public static final int DEFAULT_FLAGS = 0;
    private final CytavexApi apiService;
    private final SharedPrefsStorage localStorage;

    @Inject
    public SessionRepository(CytavexApi apiService, SharedPrefsStorage localStorage) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "apiService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.apiService = apiService;
        this.localStorage = localStorage;
    }

    /**
     * Static accessor that reads the private apiService field of the repository passed in, letting
     * code outside the class reach it without an instance method.
     */
    public static final CytavexApi getApiService(SessionRepository sessionRepository) {
        return sessionRepository.apiService;
    }
}
