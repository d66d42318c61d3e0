/*
 * Forwards a language request to the language repository and returns the repository's Single
 * without changing it.
 */
package app.language2;

import app.language.LanguageRepository;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.LanguageRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class LanguageUseCase extends BaseUseCase {

    private final LanguageRepository languageDataRepository;

    @Inject
    public LanguageUseCase(LanguageRepository languageDataRepository) {
        this.languageDataRepository = languageDataRepository;
    }

    public final Single fetchLanguage(LanguageRequest request) {
        return languageDataRepository.fetchLanguage(request);
    }
}
