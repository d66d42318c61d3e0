/*
 * Forwards an active-language request to the language repository and returns the repository's
 * Single as it is, adding no logic of its own.
 */
package app.language2;

import app.language.LanguageRepository;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.ActiveLanguageRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class ActiveLanguageUseCase extends BaseUseCase {

    private final LanguageRepository languageDataRepository;

    @Inject
    public ActiveLanguageUseCase(LanguageRepository languageDataRepository) {
        this.languageDataRepository = languageDataRepository;
    }

    public final Single fetchActiveLanguage(ActiveLanguageRequest request) {
        return languageDataRepository.fetchActiveLanguage(request);
    }
}
