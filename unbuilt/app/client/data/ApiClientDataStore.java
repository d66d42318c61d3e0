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

import pi.f_2;

/**
 * {@link ApiClientDataStore} is the client data store backed by the remote api.
 */

public class ApiClientDataStore {

    /**
     * Every request in this store goes through this one remote source, so it holds no state of its
     * own between calls.
     */
    private final CommonRemoteDataSource apiService;


    @Inject
    public ApiClientDataStore(CommonRemoteDataSource apiService) {
        this.apiService = apiService;
    }



    /**
     * Passes the request on unchanged and returns whatever the remote source gives back, with no
     * caching or retry here.
     */
    public final f_2 bannerSelect(
            DWRBannerSelectRequest DWRBannerSelectRequest
    ) {
        return this.apiService.fetchBannerSelect(DWRBannerSelectRequest);
    }



    public final f_2 localizationText(
            LocatizationTextRequest locatizationTextRequest
    ) {
        return this.apiService.fetchLocalizationTexts(locatizationTextRequest);
    }



    public final f_2 specialDays(
            GetSpecialDaysRequestModel specialDayBody
    ) {
        return this.apiService.fetchSpecialDays(specialDayBody);
    }



    public final f_2 parameters(
            ParametersRequest basis) {
        return apiService.fetchParameters(basis);
    }



    public final f_2 selectSeat(
            DWRSelectSeatRequest dwrSelectSeatRequest
    ) {
        return this.apiService.fetchSelectSeat(dwrSelectSeatRequest);
    }



    /**
     * Named as a send rather than a fetch, but it returns the remote result the same way as the
     * reads.
     */
    public final f_2 event(DWREventRequest dwrEventRequest) {
        return this.apiService.sendEvent(dwrEventRequest);
    }



    public final f_2 session(SessionRequest basis) {
        return this.apiService.fetchSession(basis);
    }



}
