/*
 * Repository over LanguageApiDataStore. Each method passes its request to the data store method of
 * the same name and returns that Single unchanged, so subscribing and handling errors are left to
 * the caller.
 */
package app.language.data;

import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.LanguageRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class LanguageRepository {
   private final LanguageApiDataStore apiLanguageDataStore;

   @Inject
   public LanguageRepository(LanguageApiDataStore apiLanguageDataStore) {
      this.apiLanguageDataStore = apiLanguageDataStore;
   }

   public final Single fetchActiveLanguage(ActiveLanguageRequest request) {
      return this.apiLanguageDataStore.fetchActiveLanguage(request);
   }

   public final Single fetchLanguage(LanguageRequest request) {
      return this.apiLanguageDataStore.fetchLanguage(request);
   }
}
