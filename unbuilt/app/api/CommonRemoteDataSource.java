package app.api;

import app.currency2.NetworkUtils;
import app.util.BuilderStringHelper;

import com.cytavex.androidside.domain.entity.LocatizationTextRequest;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;
import com.cytavex.androidside.domain.model.GetSpecialDaysRequestModel;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.SessionRequest;

import javax.inject.Inject;

import app.network.CytavexApi;

/**
 * Each fetch method checks connectivity first, so no request model is built and no API call is
 * made while the device is offline.
 */
public class CommonRemoteDataSource {
    public static final String CONNECTION_ERROR = "Bağlantı Hatası";

    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    //region constructor
    @Inject
    public CommonRemoteDataSource(CytavexApi apiService, NetworkUtils utils) {
        this.apiService = apiService;
        networkUtils = utils;
    }
    //endregion

    public final pi.f_2 fetchBannerSelect(DWRBannerSelectRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The request is wrapped in CytavexRequestModel before sending. Keep the ActivityModule
        // index paired with this endpoint; other indices in this file belong to other endpoints.
        return apiService.selectBanner(new CytavexRequestModel(request)).g(new ActivityModule(9));
    }

    public final pi.f_2 fetchLocalizationTexts(LocatizationTextRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getLocalizations(new CytavexRequestModel(request)).g(new ActivityModule(5));
    }

    public final pi.f_2 fetchParameters(ParametersRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Unlike the other calls here, the parameters request is passed as is, without an
        // CytavexRequestModel wrapper.
        return apiService.getParameters(request).g(new ActivityModule(7));
    }

    public final pi.f_2 fetchSession(SessionRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The session request is also sent unwrapped.
        return apiService.getSession(request).g(new ActivityModule(6));
    }

    public final pi.f_2 fetchSpecialDays(GetSpecialDaysRequestModel request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getSpecialDays(new CytavexRequestModel(request)).g(new ActivityModule(3));
    }

    public final pi.f_2 fetchSelectSeat(DWRSelectSeatRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.selectSeat(new CytavexRequestModel(request)).g(new ActivityModule(8));
    }

    public final pi.f_2 sendEvent(DWREventRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.sendDwhEvent(new CytavexRequestModel(request)).g(new ActivityModule(4));
    }
}
