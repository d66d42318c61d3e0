/*
 * Sends language requests through CytavexApi only when NetworkUtils reports a network, wrapping
 * each request object in CytavexRequestModel and passing the reply to ResponseMapper2. Kinds 4 and
 * 3 both emit the response data as a List, or fail with ApiErrorException. Connectivity is read
 * when a method is called, so an offline call returns the helper's no-connection result and the
 * API is never invoked.
 */
package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;

import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.LanguageRequest;
import com.cytavex.androidside.domain.model.CytavexRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;
import app.util.BuilderStringHelper;

public class LanguageRequests {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public LanguageRequests(CytavexApi apiService, NetworkUtils networkUtils) {
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    public final Single setActiveLanguage(ActiveLanguageRequest activeLanguageRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        CytavexApi api = this.apiService;
        CytavexRequestModel<ActiveLanguageRequest> requestModel = new CytavexRequestModel<>(activeLanguageRequest);
        return api.getActiveLanguages(requestModel).flatMap(new ResponseMapper2(4));
    }

    public final Single updateLanguage(LanguageRequest languageRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getLanguages(new CytavexRequestModel<>(languageRequest)).flatMap(new ResponseMapper2(3));
    }
}
