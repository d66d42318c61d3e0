package app.storage;

import app.api.StringQueryRequester;

import javax.inject.Inject;

import io.reactivex.Single;

/** The utility calls of the backend behind DataStoreProvider: e-mail validation (utility/validateemail). */
public class UtilityDataStoreFactory {
    private final StringQueryRequester stringQueryRequester;

    @Inject
    public UtilityDataStoreFactory(StringQueryRequester stringQueryRequester) {
        this.stringQueryRequester = stringQueryRequester;
    }

    /** Validates the given e-mail address. */
    public Single create(String name) {
        return stringQueryRequester.query(name);
    }
}
