/*
 * Forwards client-level requests for banners, localized texts, special days, parameters, seat
 * selection, events and sessions to the injected CommonRemoteDataSource, with one method per
 * remote call. Each method passes its request object through unchanged, with no validation,
 * caching or transformation. It returns whatever Single the data source produces, so subscription,
 * threading and error handling are left to the caller.
 */
package app.client.data;

import app.api.CommonRemoteDataSource;

import com.cytavex.androidside.domain.entity.LocatizationTextRequest;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;
import com.cytavex.androidside.domain.model.GetSpecialDaysRequestModel;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.SessionRequest;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * {@link ApiClientDataStore} is the client data store backed by the remote api.
 */

public class ApiClientDataStore {

    /**
     * Sole collaborator: every method below delegates to it, so swapping this dependency redirects
     * all calls.
     */
    private final CommonRemoteDataSource apiService;


    /**
     * Supplied by the injection container; the reference is stored once and never reassigned.
     */
    @Inject
    public ApiClientDataStore(CommonRemoteDataSource apiService) {
        this.apiService = apiService;
    }



    public final Single bannerSelect(
            DWRBannerSelectRequest DWRBannerSelectRequest
    ) {
        return this.apiService.fetchBannerSelect(DWRBannerSelectRequest);
    }



    public final Single localizationText(
            LocatizationTextRequest locatizationTextRequest
    ) {
        return this.apiService.fetchLocalizationTexts(locatizationTextRequest);
    }



    public final Single specialDays(
            GetSpecialDaysRequestModel specialDayBody
    ) {
        return this.apiService.fetchSpecialDays(specialDayBody);
    }



    public final Single parameters(
            ParametersRequest basis) {
        return apiService.fetchParameters(basis);
    }



    public final Single selectSeat(
            DWRSelectSeatRequest dwrSelectSeatRequest
    ) {
        return this.apiService.fetchSelectSeat(dwrSelectSeatRequest);
    }



    public final Single event(DWREventRequest dwrEventRequest) {
        // Routes to sendEvent rather than a fetch method; the returned Single is still handed back
        // untouched.
        return this.apiService.sendEvent(dwrEventRequest);
    }



    public final Single session(SessionRequest basis) {
        return this.apiService.fetchSession(basis);
    }



}
