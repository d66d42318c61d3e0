/*
 * Passes a query string straight to the injected StringQueryRequester and returns its Single
 * unchanged, with no mapping or error handling.
 */
package data.api;

import app.api.StringQueryRequester;
import io.reactivex.Single;

import javax.inject.Inject;

public class ApiDataStore {
    private final StringQueryRequester apiService;

    @Inject
    public ApiDataStore(StringQueryRequester stringQueryRequester) {
        this.apiService = stringQueryRequester;
    }

    public final Single fetch(String str) {
        return this.apiService.query(str);
    }
}
