/*
 * Injectable pass-through: getStore hands the name to UtilityDataStoreFactory.create and returns
 * its raw Single as is, with no caching, so each call reaches the factory again.
 */
package app.datastore;

import javax.inject.Inject;

import app.storage.UtilityDataStoreFactory;

import io.reactivex.Single;

public class DataStoreProvider {

    private final UtilityDataStoreFactory utilityDataStoreFactory;

    @Inject
    public DataStoreProvider(UtilityDataStoreFactory utilityDataStoreFactory) {
        this.utilityDataStoreFactory = utilityDataStoreFactory;
    }

    public final Single getStore(final String name) {
        return utilityDataStoreFactory.create(name);
    }
}
