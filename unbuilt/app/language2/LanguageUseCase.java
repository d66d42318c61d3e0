package app.language2;

import app.language.LanguageRepository;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.LanguageRequest;

import javax.inject.Inject;

import pi.f_2;

/**
 * Forwards the language request to the repository and returns its result as is. Nothing is cached
 * here.
 */
public class LanguageUseCase extends BaseUseCase {

    private final LanguageRepository languageDataRepository;

    @Inject
    public LanguageUseCase(LanguageRepository languageDataRepository) {
        this.languageDataRepository = languageDataRepository;
    }

    public final f_2 fetchLanguage(LanguageRequest request) {
        return languageDataRepository.fetchLanguage(request);
    }
}
