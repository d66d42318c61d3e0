package app.client.data;

import app.api.CommonRemoteDataSource;

/** The client API data store (ApiClientDataStore) under the name the profile activity's component builds it by. */
public class ClientApiDataStore extends ApiClientDataStore {
    public ClientApiDataStore(CommonRemoteDataSource apiService) {
        super(apiService);
    }
}
