package data.api;

import app.reactive.ApiCall;

import javax.inject.Inject;

public class ApiUtilityStore {
    private final ApiDataStore apiUtilityDataStore;

    @Inject
    public ApiUtilityStore(ApiDataStore apiDataStore) {
        this.apiUtilityDataStore = apiDataStore;
    }

    /**
     * Delegates unchanged to ApiDataStore.fetch and returns the same call.
     */
    public final ApiCall fetch(String str) {
        return this.apiUtilityDataStore.fetch(str);
    }
}
