/*
 * A domain-side repository that passes active-language and language requests straight to the
 * injected app.language.data.LanguageRepository, which Dagger supplies through the @Inject
 * constructor. It returns that repository's Single unchanged and adds no mapping, caching or
 * threading of its own.
 */
package app.language;


import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.LanguageRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class LanguageRepository {

    private final app.language.data.LanguageRepository languageDataStoreFactory;

    @Inject
    public LanguageRepository(app.language.data.LanguageRepository languageDataStoreFactory) {
        this.languageDataStoreFactory = languageDataStoreFactory;
    }

    public final Single fetchActiveLanguage(ActiveLanguageRequest request) {
        return languageDataStoreFactory.fetchActiveLanguage(request);
    }

    public final Single fetchLanguage(LanguageRequest request) {
        return languageDataStoreFactory.fetchLanguage(request);
    }

}
