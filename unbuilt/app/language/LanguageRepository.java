package app.language;

import app.language.data.LanguageRepositoryStore;

import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.LanguageRequest;

import javax.inject.Inject;

import pi.f_2;

/**
 * Thin pass-through over the injected store; both fetches return whatever the store returns, with
 * no caching or mapping here.
 */
public class LanguageRepository {

    private final LanguageRepositoryStore languageDataStoreFactory;

    @Inject
    public LanguageRepository(LanguageRepositoryStore languageDataStoreFactory) {
        this.languageDataStoreFactory = languageDataStoreFactory;
    }

    public final f_2 fetchActiveLanguage(ActiveLanguageRequest request) {
        return languageDataStoreFactory.fetchActiveLanguage(request);
    }

    public final f_2 fetchLanguage(LanguageRequest request) {
        return languageDataStoreFactory.fetchLanguage(request);
    }

}
