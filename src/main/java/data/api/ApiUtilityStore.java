/*
 * Delegates each fetch to ApiDataStore, which hands the string on to the requester, so callers get
 * back that same Single.
 */
package data.api;

import io.reactivex.Single;

import javax.inject.Inject;

public class ApiUtilityStore {
    private final ApiDataStore apiUtilityDataStore;

    @Inject
    public ApiUtilityStore(ApiDataStore apiDataStore) {
        this.apiUtilityDataStore = apiDataStore;
    }

    public final Single fetch(String str) {
        return this.apiUtilityDataStore.fetch(str);
    }
}
