/*
 * Forwards language requests to the injected LanguageRequests service and returns its Single
 * unchanged. fetchActiveLanguage maps to setActiveLanguage, and fetchLanguage maps to
 * updateLanguage.
 */
package app.language.data;

import app.api.LanguageRequests;

import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.LanguageRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class LanguageApiDataStore {
   private final LanguageRequests languageApiService;

   @Inject
   public LanguageApiDataStore(LanguageRequests languageApiService) {
      this.languageApiService = languageApiService;
   }

   public final Single fetchActiveLanguage(ActiveLanguageRequest request) {
      return this.languageApiService.setActiveLanguage(request);
   }

   public final Single fetchLanguage(LanguageRequest request) {
      return this.languageApiService.updateLanguage(request);
   }
}
