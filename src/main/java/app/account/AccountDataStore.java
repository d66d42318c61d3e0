package app.account;

import javax.inject.Inject;

import accountstore.AccountStore;

/**
 * Holds the account store handed in by injection and exposes it unchanged.
 */
public class AccountDataStore {

    public final AccountStore dataStore;

    @Inject
    public AccountDataStore(AccountStore dataStore) {
        this.dataStore = dataStore;
    }

    /** The store chain over the account API service (service -> API store -> store). */
    public AccountDataStore(app.api.AccountApiService accountApiService) {
        this(new AccountStore(new datastore.ApiAccountDataStore(accountApiService)));
    }
}
